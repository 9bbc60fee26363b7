/*
 * Runs one fixed boolean circuit over the integral fields of a shared CipherState. Each statement
 * combines two fields with AND, AND-NOT, OR or XOR and stores the result in a field, so each bit
 * position of the words is worked on apart from the others. The constructor only keeps a reference
 * to the state object. transform then runs the whole straight-line sequence, which has no branches
 * or loops. Many fields serve as scratch registers that are overwritten and reused, while others
 * are updated in place by XOR, so the outcome depends both on the values the state held before the
 * call and on the exact order of the statements.
 */
package unnamed;

/**
 * Holds no data of its own beyond the state reference, so two instances built on the same
 * CipherState read and write the same fields.
 */
final class BitsliceRound implements BlockTransform
{
    /**
     * Stores the caller's reference as given, so every change transform makes is seen by any other
     * code holding the same CipherState.
     */
    private final CipherState
	state;

    /**
     * A null argument is accepted here; the first field access in transform would then throw
     * NullPointerException.
     */
    BitsliceRound( CipherState state )
    {
	this.state = state;
    }

    /**
     * Each call starts from whatever the fields hold, including values a previous call left in
     * place-updated fields such as x7, x0 and x2, so results depend on the call history of the
     * shared state.
     */
    @Override
    public final void transform( byte[] input, byte[] output )
    {
	/*
	 * Boolean mixing of the shared state words; the byte arrays are not read.
	 */

	state.x118=state.x29
	    & ~state.x45 ;
	// x118 holds x29 & ~x45 here, so x149 flips exactly where x29 is set and x45 is clear; with
	// x29 = 1100 and x45 = 1010 the mask is 0100 and only that bit of x149 changes.
	state.x149=state.x118
	    ^ state.x149 ;
	// x118 can be reused as scratch because its first value is already folded into x149; it now
	// becomes x103 ^ (x53 | x45) and is next read when combined with x37.
	state.x118=state.x53
	    | state.x45 ;
	state.x118=state.x103
	    ^ state.x118 ;
	// x88 = x45 ^ x29 feeds x141 (XOR with x53) and x77 (bits of x88 where x53 is clear), and
	// stays unchanged until it is ORed with x37 much later.
	state.x88=state.x45
	    ^ state.x29 ;
	state.x141=state.x88
	    ^ state.x53 ;
	state.x77=state.x88
	    & ~state.x53 ;
	state.x139=state.x45
	    & state.x29 ;
	// The two steps on x140 reduce to x139 & x53, since a ^ (a & ~b) equals a & b: with x139 =
	// 1111 and x53 = 0011, x139 & ~x53 is 1100 and XOR with x139 leaves 0011.
	state.x140=state.x139
	    & ~state.x53 ;
	state.x140=state.x139
	    ^ state.x140 ;
	state.x159=state.x53
	    | state.x139 ;
	state.x159=state.x103
	    ^ state.x159 ;
	// x112 recomputes the same x53 | x139 that x159 received, because x159 has just been XORed
	// with x103 while the plain OR is still needed when it is later combined with x37.
	state.x112=state.x53
	    | state.x139 ;
	// Because x139 is x45 & x29, x29 & ~x139 equals x29 & ~x45; x104 therefore repeats the first
	// mask given to x118 and is read again in the x98 chain.
	state.x104=state.x29
	    & ~state.x139 ;
	state.x67=state.x53
	    | state.x104 ;
	state.x67=state.x103
	    ^ state.x67 ;
	// x139 & ~x53 is computed twice, for x164 and for x129, because each copy is then XORed in
	// place with a different input (x45 and x29).
	state.x164=state.x139
	    & ~state.x53 ;
	state.x164=state.x45
	    ^ state.x164 ;
	state.x129=state.x139
	    & ~state.x53 ;
	state.x129=state.x29
	    ^ state.x129 ;
	state.x82=state.x82
	    & ~state.x34 ;
	state.x82=state.x99
	    ^ state.x82 ;
	state.x72=state.x34
	    | state.x72 ;
	state.x72=state.x100
	    ^ state.x72 ;
	state.x72=state.x50
	    & ~state.x72 ;
	state.x72=state.x82
	    ^ state.x72 ;
	// x7 is updated in place rather than overwritten, so its value from before the call survives,
	// XORed with the new term; later steps read this updated x7 as a mask.
	state.x7=state.x72
	    ^ state.x7 ;
	state.x72=state.x26
	    & state.x34 ;
	state.x72=state.x2
	    ^ state.x72 ;
	// The four in-place XORs form a cascade in which each reads the field just updated, so x25
	// ends as old x25 ^ x72 ^ old x133 ^ old x73 ^ old x85; with all old values 0 and x72 = 1,
	// every one of the four fields becomes 1.
	state.x133=state.x72
	    ^ state.x133 ;
	state.x73=state.x133
	    ^ state.x73 ;
	state.x85=state.x73
	    ^ state.x85 ;
	state.x25=state.x85
	    ^ state.x25 ;
	state.x85=state.x17
	    & ~state.x25 ;
	state.x73=state.x25
	    | state.x17 ;
	// (x25 | x17) ^ x17 keeps only the bits of x25 outside x17, so x133 becomes x25 & ~x17 before
	// the x33 and x9 masks; x73 keeps the plain OR, which is next read when x86 is XORed into it.
	state.x133=state.x25
	    | state.x17 ;
	state.x133=state.x17
	    ^ state.x133 ;
	state.x133=state.x33
	    & ~state.x133 ;
	state.x133=state.x133
	    & ~state.x9 ;
	state.x106=state.x25
	    | state.x106 ;
	state.x117=state.x117
	    & ~state.x34 ;
	state.x117=state.x155
	    ^ state.x117 ;
	state.x132=state.x117
	    ^ state.x132 ;
	state.x57=state.x132
	    ^ state.x57 ;
	// x132 has been consumed by the XOR into x57 and is reused to hold x57 & x41, which the x147,
	// x117 and x155 expressions build on.
	state.x132=state.x57
	    & state.x41 ;
	state.x147=state.x132
	    ^ state.x147 ;
	state.x147=state.x147
	    | state.x3 ;
	state.x147=state.x57
	    ^ state.x147 ;
	// x132 ^ (x33 & x132) clears the bits of x132 where x33 is set; for x132 = 0110 and x33 = 0011
	// the result is 0100.
	state.x117=state.x33
	    & state.x132 ;
	state.x117=state.x132
	    ^ state.x117 ;
	state.x102=state.x117
	    ^ state.x102 ;
	state.x102=state.x25
	    | state.x102 ;
	// Since x132 is x57 & x41 here, x41 & ~x132 simplifies to x41 & ~x57; that value is shared by
	// x155, x72 and x82 and read again in the x81 chain.
	state.x117=state.x41
	    & ~state.x132 ;
	state.x155=state.x33
	    & ~state.x117 ;
	state.x72=state.x33
	    & ~state.x117 ;
	state.x72=state.x3
	    & ~state.x72 ;
	state.x82=state.x117
	    ^ state.x33 ;
	// x100 ends as x33 & x41 & ~x57, and x99 takes x3 with those bits removed.
	state.x100=state.x41
	    & ~state.x57 ;
	state.x100=state.x33
	    & state.x100 ;
	state.x99=state.x3
	    & ~state.x100 ;
	state.x119=state.x57
	    ^ state.x119 ;
	// (x25 | x119 | x3) ^ x119 equals (x25 | x3) & ~x119, so before the OR with x49 this gives
	// 1010 for x119 = 0101, x25 = 0011 and x3 = 1000.
	state.x74=state.x119
	    | state.x3 ;
	state.x74=state.x25
	    | state.x74 ;
	state.x74=state.x119
	    ^ state.x74 ;
	state.x74=state.x49
	    | state.x74 ;
	state.x119=state.x33
	    & state.x57 ;
	state.x56=state.x119
	    & ~state.x3 ;
	state.x124=state.x57
	    & ~state.x41 ;
	state.x154=state.x124
	    ^ state.x154 ;
	state.x124=state.x3
	    & state.x154 ;
	state.x124=state.x25
	    | state.x124 ;
	state.x138=state.x57
	    | state.x41 ;
	state.x66=state.x138
	    ^ state.x66 ;
	state.x72=state.x66
	    ^ state.x72 ;
	state.x102=state.x72
	    ^ state.x102 ;
	state.x99=state.x138
	    ^ state.x99 ;
	state.x99=state.x99
	    & ~state.x25 ;
	// x66 was updated in place just above and read only by x72; it is now overwritten with x57 ^
	// x41, so these two statements cannot be swapped.
	state.x72=state.x3
	    & ~state.x57 ;
	state.x66=state.x57
	    ^ state.x41 ;
	// The eight x81 statements build x102 ^ (x49 | (x56 ^ ((x119 ^ (x3 & ~(x117 ^ (x33 & x66)))) &
	// ~x25))), which is then folded into x105.
	state.x81=state.x33
	    & state.x66 ;
	state.x81=state.x117
	    ^ state.x81 ;
	state.x81=state.x3
	    & ~state.x81 ;
	state.x81=state.x119
	    ^ state.x81 ;
	state.x81=state.x81
	    & ~state.x25 ;
	state.x81=state.x56
	    ^ state.x81 ;
	state.x81=state.x49
	    | state.x81 ;
	state.x81=state.x102
	    ^ state.x81 ;
	state.x105=state.x81
	    ^ state.x105 ;
	state.x143=state.x66
	    ^ state.x143 ;
	state.x143=state.x143
	    ^ state.x3 ;
	// x155 is rebuilt three times in a row from x66 and x3, and each version feeds a different
	// in-place update: first x106, then x99, then x124 after an XOR with x154.
	state.x155=state.x66
	    ^ state.x155 ;
	state.x155=state.x155
	    & ~state.x3 ;
	state.x155=state.x82
	    ^ state.x155 ;
	state.x106=state.x155
	    ^ state.x106 ;
	state.x155=state.x3
	    & state.x66 ;
	state.x155=state.x82
	    ^ state.x155 ;
	state.x99=state.x155
	    ^ state.x99 ;
	state.x155=state.x33
	    & state.x66 ;
	state.x155=state.x132
	    ^ state.x155 ;
	state.x155=state.x155
	    | state.x3 ;
	state.x155=state.x154
	    ^ state.x155 ;
	state.x124=state.x155
	    ^ state.x124 ;
	state.x124=state.x124
	    & ~state.x49 ;
	state.x124=state.x106
	    ^ state.x124 ;
	// x0 absorbs x124 by XOR; x124 is then free and is reused for a new nested expression that
	// ends up in x74 and then in x14.
	state.x0=state.x124
	    ^ state.x0 ;
	state.x124=state.x33
	    & ~state.x66 ;
	state.x124=state.x138
	    ^ state.x124 ;
	state.x124=state.x124
	    | state.x3 ;
	state.x124=state.x100
	    ^ state.x124 ;
	state.x124=state.x124
	    & ~state.x25 ;
	state.x124=state.x143
	    ^ state.x124 ;
	state.x74=state.x124
	    ^ state.x74 ;
	state.x14=state.x74
	    ^ state.x14 ;
	// x144 is updated in place with x66 and carried through x72 into x36; x72 is finally reused as
	// x6 | x36, reading the x36 just changed.
	state.x144=state.x66
	    ^ state.x144 ;
	state.x72=state.x144
	    ^ state.x72 ;
	state.x72=state.x25
	    | state.x72 ;
	state.x72=state.x147
	    ^ state.x72 ;
	state.x72=state.x72
	    | state.x49 ;
	state.x72=state.x99
	    ^ state.x72 ;
	state.x36=state.x72
	    ^ state.x36 ;
	state.x72=state.x6
	    | state.x36 ;
	// The new x48 (old x48 ^ x18 ^ (x130 | x59)) becomes a selector: fields such as x70, x150,
	// x131, x93, x107, x115 and x111 each take x48 & xN or x48 & ~xN and XOR it with another
	// field.
	state.x59=state.x130
	    | state.x59 ;
	state.x59=state.x18
	    ^ state.x59 ;
	state.x48=state.x59
	    ^ state.x48 ;
	state.x70=state.x70
	    & state.x48 ;
	state.x70=state.x123
	    ^ state.x70 ;
	state.x150=state.x48
	    & ~state.x150 ;
	state.x150=state.x122
	    ^ state.x150 ;
	state.x150=state.x150
	    & ~state.x86 ;
	state.x131=state.x48
	    & ~state.x131 ;
	state.x131=state.x153
	    ^ state.x131 ;
	state.x93=state.x48
	    & ~state.x93 ;
	state.x93=state.x114
	    ^ state.x93 ;
	state.x93=state.x86
	    | state.x93 ;
	state.x93=state.x70
	    ^ state.x93 ;
	state.x37=state.x93
	    ^ state.x37 ;
	// x93 is reused now that its value has gone into x37; it becomes x7 & ~(x157 ^ (x37 | x103)),
	// so a bit can be set only where x7 is set.
	state.x93=state.x37
	    | state.x103 ;
	state.x93=state.x157
	    ^ state.x93 ;
	state.x93=state.x7
	    & ~state.x93 ;
	state.x141=state.x141
	    ^ state.x37 ;
	state.x157=state.x37
	    & ~state.x146 ;
	state.x157=state.x140
	    ^ state.x157 ;
	// x157 ^ (x157 & x7) keeps x157 outside x7, so x70 becomes x61 & ~(x157 & ~x7); for x157 =
	// 1100, x7 = 0100 and x61 = 1111 that is 1111 & ~1000 = 0111.
	state.x70=state.x157
	    & state.x7 ;
	state.x70=state.x157
	    ^ state.x70 ;
	state.x70=state.x61
	    & ~state.x70 ;
	state.x112=state.x37
	    | state.x112 ;
	state.x112=state.x77
	    ^ state.x112 ;
	state.x112=state.x7
	    & state.x112 ;
	state.x159=state.x159
	    & ~state.x37 ;
	state.x159=state.x89
	    ^ state.x159 ;
	state.x159=state.x7
	    & ~state.x159 ;
	state.x118=state.x37
	    & ~state.x118 ;
	state.x118=state.x146
	    ^ state.x118 ;
	state.x159=state.x118
	    ^ state.x159 ;
	state.x158=state.x158
	    & ~state.x37 ;
	state.x158=state.x53
	    ^ state.x158 ;
	state.x93=state.x158
	    ^ state.x93 ;
	state.x93=state.x61
	    & state.x93 ;
	state.x140=state.x140
	    & ~state.x37 ;
	state.x140=state.x139
	    ^ state.x140 ;
	state.x140=state.x7
	    & ~state.x140 ;
	state.x140=state.x141
	    ^ state.x140 ;
	state.x93=state.x140
	    ^ state.x93 ;
	state.x2=state.x93
	    ^ state.x2 ;
	// x93, x140 and x158 all receive x135 | x2 so that each can later be changed in place with
	// different terms, while x118 is reduced at once.
	state.x93=state.x135
	    | state.x2 ;
	state.x140=state.x135
	    | state.x2 ;
	state.x141=state.x135
	    & ~state.x2 ;
	state.x158=state.x135
	    | state.x2 ;
	// (x2 | x135) ^ x135 leaves x2 & ~x135: with x2 = 0110 and x135 = 0011, the OR is 0111 and the
	// XOR gives 0100.
	state.x118=state.x2
	    | state.x135 ;
	state.x118=state.x135
	    ^ state.x118 ;
	state.x103=state.x37
	    | state.x103 ;
	state.x103=state.x149
	    ^ state.x103 ;
	state.x67=state.x37
	    | state.x67 ;
	state.x67=state.x146
	    ^ state.x67 ;
	state.x112=state.x67
	    ^ state.x112 ;
	state.x67=state.x21
	    & ~state.x37 ;
	state.x146=state.x146
	    & ~state.x37 ;
	state.x146=state.x164
	    ^ state.x146 ;
	// x149 and x89 both start as x21 & (x37 | x5); x164 is then narrowed to x37 & ~x5, and x149
	// becomes x29 & ~((x37 & ~x5) ^ (x21 & (x37 | x5))).
	state.x164=state.x37
	    | state.x5 ;
	state.x149=state.x21
	    & state.x164 ;
	state.x89=state.x21
	    & state.x164 ;
	state.x164=state.x164
	    & ~state.x5 ;
	state.x149=state.x164
	    ^ state.x149 ;
	state.x149=state.x29
	    & ~state.x149 ;
	state.x164=state.x21
	    & ~state.x37 ;
	state.x157=state.x21
	    & state.x37 ;
	state.x114=state.x5
	    & ~state.x37 ;
	state.x89=state.x114
	    ^ state.x89 ;
	state.x101=state.x89
	    ^ state.x101 ;
	state.x101=state.x84
	    & state.x101 ;
	state.x114=state.x21
	    & state.x114 ;
	state.x114=state.x5
	    ^ state.x114 ;
	state.x89=state.x37
	    & state.x5 ;
	state.x157=state.x89
	    ^ state.x157 ;
	state.x157=state.x29
	    & ~state.x157 ;
	state.x157=state.x114
	    ^ state.x157 ;
	// x89 holds x37 & x5 here, so x153 becomes x120 ^ (x29 & ~(x21 & x37 & x5)).
	state.x153=state.x21
	    & state.x89 ;
	state.x153=state.x29
	    & ~state.x153 ;
	state.x153=state.x120
	    ^ state.x153 ;
	state.x101=state.x153
	    ^ state.x101 ;
	// x153 must read x101 before x101 is narrowed, since the pair stores x101 | x121 and x101 &
	// x121 from the same input; in the opposite order x153 would equal x121 | (x101 & x121), which
	// is just x121.
	state.x153=state.x101
	    | state.x121 ;
	state.x101=state.x121
	    & state.x101 ;
	// x21 & ~x89 is computed twice, for x120 and for x122, because x120 is then masked by x29
	// while x122 is XORed with x37.
	state.x120=state.x21
	    & ~state.x89 ;
	state.x120=state.x29
	    & ~state.x120 ;
	state.x122=state.x21
	    & ~state.x89 ;
	state.x122=state.x37
	    ^ state.x122 ;
	state.x96=state.x122
	    ^ state.x96 ;
	state.x96=state.x84
	    & ~state.x96 ;
	state.x164=state.x89
	    ^ state.x164 ;
	state.x122=state.x29
	    & state.x164 ;
	state.x122=state.x114
	    ^ state.x122 ;
	state.x122=state.x84
	    & ~state.x122 ;
	state.x164=state.x29
	    & state.x164 ;
	state.x89=state.x5
	    & ~state.x89 ;
	state.x67=state.x89
	    ^ state.x67 ;
	state.x164=state.x67
	    ^ state.x164 ;
	state.x164=state.x84
	    & ~state.x164 ;
	state.x164=state.x157
	    ^ state.x164 ;
	state.x89=state.x21
	    & ~state.x89 ;
	state.x89=state.x37
	    ^ state.x89 ;
	state.x149=state.x89
	    ^ state.x149 ;
	state.x96=state.x149
	    ^ state.x96 ;
	// Same OR-then-AND pairing as for x153 and x101: x149 takes x96 | x121 before x96 is replaced
	// by x121 & x96, and x149 is also XORed with x48.
	state.x149=state.x96
	    | state.x121 ;
	state.x149=state.x164
	    ^ state.x149 ;
	state.x149=state.x149
	    ^ state.x48 ;
	state.x158=state.x149
	    & ~state.x158 ;
	state.x96=state.x121
	    & state.x96 ;
	state.x96=state.x164
	    ^ state.x96 ;
	state.x34=state.x96
	    ^ state.x34 ;
	// x118 still holds x2 & ~x135, so x96 is reused for x2 & ~x135 & ~x34, reading the x34 updated
	// just above.
	state.x96=state.x118
	    & ~state.x34 ;
	state.x120=state.x89
	    ^ state.x120 ;
	state.x122=state.x120
	    ^ state.x122 ;
	state.x101=state.x122
	    ^ state.x101 ;
	state.x52=state.x101
	    ^ state.x52 ;
	state.x153=state.x122
	    ^ state.x153 ;
	state.x62=state.x153
	    ^ state.x62 ;
	// x0 ^ (x62 & ~x0) equals x0 | x62: with x0 = 1010 and x62 = 0110, x62 & ~x0 is 0100 and the
	// XOR yields 1110; x122 then takes the matching AND, 0010.
	state.x153=state.x62
	    & ~state.x0 ;
	state.x153=state.x0
	    ^ state.x153 ;
	state.x122=state.x62
	    & state.x0 ;
	// x88 still holds x45 ^ x29 here; ORed with x37 it starts a chain masked by x7 and ended by
	// x146 that is then folded, through x70, into x22.
	state.x88=state.x37
	    | state.x88 ;
	state.x88=state.x129
	    ^ state.x88 ;
	state.x88=state.x7
	    & ~state.x88 ;
	state.x88=state.x146
	    ^ state.x88 ;
	state.x70=state.x88
	    ^ state.x70 ;
	state.x22=state.x70
	    ^ state.x22 ;
	state.x98=state.x37
	    | state.x98 ;
	state.x98=state.x77
	    ^ state.x98 ;
	state.x98=state.x7
	    & ~state.x98 ;
	state.x98=state.x104
	    ^ state.x98 ;
	state.x98=state.x61
	    & ~state.x98 ;
	state.x98=state.x112
	    ^ state.x98 ;
	state.x4=state.x98
	    ^ state.x4 ;
	// With x4 updated, its combinations with x20 are laid out: x98 = x4 & x20, x104 and x101 = x4
	// & ~x20, x112 and x70 = x20 & ~x4 (x20 & ~x98 reduces to this), x146 = x4 ^ x20 and x129 = x4
	// | x20.
	state.x98=state.x4
	    & state.x20 ;
	state.x112=state.x20
	    & ~state.x98 ;
	state.x104=state.x4
	    & ~state.x20 ;
	state.x77=state.x104
	    & ~state.x36 ;
	state.x70=state.x20
	    & ~state.x4 ;
	state.x88=state.x36
	    & state.x70 ;
	state.x146=state.x4
	    ^ state.x20 ;
	state.x129=state.x20
	    | state.x4 ;
	state.x101=state.x129
	    & ~state.x20 ;
	state.x139=state.x37
	    | state.x139 ;
	state.x139=state.x113
	    ^ state.x139 ;
	state.x139=state.x139
	    & state.x7 ;
	state.x139=state.x103
	    ^ state.x139 ;
	state.x139=state.x139
	    & state.x61 ;
	state.x139=state.x159
	    ^ state.x139 ;
	state.x16=state.x139
	    ^ state.x16 ;
	// x107 is started here but only completed after x115 is formed from x48; no statement in
	// between writes it.
	state.x107=state.x48
	    & ~state.x107 ;
	state.x107=state.x13
	    ^ state.x107 ;
	state.x107=state.x86
	    | state.x107 ;
	state.x111=state.x48
	    & state.x111 ;
	state.x111=state.x110
	    ^ state.x111 ;
	state.x150=state.x111
	    ^ state.x150 ;
	state.x15=state.x150
	    ^ state.x15 ;
	// x150 is reused for x15 ^ x39 right after its old value went into x15; x111 likewise becomes
	// x151 ^ (x150 & x31) and is folded into x71.
	state.x150=state.x15
	    ^ state.x39 ;
	state.x111=state.x150
	    & state.x31 ;
	state.x111=state.x151
	    ^ state.x111 ;
	state.x71=state.x111
	    ^ state.x71 ;
	// x61 | (x15 & ~x61) is just x61 | x15, so x151 becomes (x61 | x15) & ~x39; likewise x111 ^
	// (x111 & ~x39) reduces to x111 & x39, giving x110 = x15 & ~x61 & x39 & x31.
	state.x111=state.x15
	    & ~state.x61 ;
	state.x151=state.x61
	    | state.x111 ;
	state.x151=state.x151
	    & ~state.x39 ;
	state.x110=state.x111
	    & ~state.x39 ;
	state.x110=state.x111
	    ^ state.x110 ;
	state.x110=state.x110
	    & state.x31 ;
	state.x13=state.x111
	    ^ state.x39 ;
	state.x13=state.x31
	    & state.x13 ;
	state.x111=state.x39
	    | state.x111 ;
	state.x139=state.x15
	    ^ state.x61 ;
	state.x136=state.x139
	    ^ state.x136 ;
	state.x159=state.x15
	    & ~state.x39 ;
	state.x68=state.x159
	    ^ state.x68 ;
	state.x68=state.x68
	    & ~state.x23 ;
	state.x159=state.x15
	    & ~state.x39 ;
	state.x159=state.x139
	    ^ state.x159 ;
	state.x159=state.x159
	    & state.x31 ;
	state.x159=state.x151
	    ^ state.x159 ;
	state.x159=state.x23
	    | state.x159 ;
	state.x151=state.x15
	    | state.x61 ;
	state.x103=state.x31
	    & ~state.x151 ;
	state.x103=state.x150
	    ^ state.x103 ;
	state.x79=state.x103
	    ^ state.x79 ;
	// x15 ^ (x39 | x15 | x61) leaves (x39 | x61) & ~x15; for x15 = 0011, x39 = 0101 and x61 = 1000
	// the OR is 1111 and x151 becomes 1100.
	state.x151=state.x39
	    | state.x151 ;
	state.x151=state.x15
	    ^ state.x151 ;
	// x61 & ~x103, with x103 = x61 & ~x15, reduces to x61 & x15; that is widened by x39 and XORed
	// back with x103 before the x31 mask.
	state.x103=state.x61
	    & ~state.x15 ;
	state.x150=state.x61
	    & ~state.x103 ;
	state.x150=state.x39
	    | state.x150 ;
	state.x150=state.x103
	    ^ state.x150 ;
	state.x150=state.x31
	    & state.x150 ;
	state.x150=state.x139
	    ^ state.x150 ;
	state.x160=state.x150
	    ^ state.x160 ;
	state.x76=state.x103
	    ^ state.x76 ;
	state.x76=state.x76
	    & ~state.x23 ;
	state.x76=state.x110
	    ^ state.x76 ;
	state.x76=state.x7
	    & ~state.x76 ;
	state.x76=state.x79
	    ^ state.x76 ;
	state.x32=state.x76
	    ^ state.x32 ;
	// x32 and x16, plus x0, are expanded into their combinations: x76 = x32 & ~x16, x79 and x150 =
	// x32 & x16, x120 = x16 & ~x32, x113 and x89 = x16 | x32, and x164 = x16 ^ x32, along with ORs
	// or ANDs with x0.
	state.x76=state.x32
	    & ~state.x16 ;
	state.x79=state.x32
	    & ~state.x76 ;
	state.x110=state.x0
	    | state.x32 ;
	state.x150=state.x32
	    & state.x16 ;
	state.x139=state.x150
	    & state.x0 ;
	state.x113=state.x16
	    | state.x32 ;
	state.x120=state.x16
	    & ~state.x32 ;
	state.x89=state.x120
	    | state.x32 ;
	state.x164=state.x16
	    ^ state.x32 ;
	state.x157=state.x0
	    | state.x164 ;
	state.x103=state.x39
	    | state.x103 ;
	state.x13=state.x103
	    ^ state.x13 ;
	state.x142=state.x13
	    ^ state.x142 ;
	state.x142=state.x7
	    & state.x142 ;
	state.x142=state.x160
	    ^ state.x142 ;
	state.x50=state.x142
	    ^ state.x50 ;
	state.x142=state.x15
	    & state.x61 ;
	state.x111=state.x142
	    ^ state.x111 ;
	state.x111=state.x31
	    | state.x111 ;
	state.x111=state.x128
	    ^ state.x111 ;
	state.x94=state.x111
	    ^ state.x94 ;
	state.x94=state.x94
	    & state.x7 ;
	state.x94=state.x71
	    ^ state.x94 ;
	state.x28=state.x94
	    ^ state.x28 ;
	// With x28 updated, x6, x28 and x36 are combined the same way: x94 = x36 & ~(x28 | x6), x71 =
	// x28 | x36, x111 = x28 | x6, and x128, x160 and x13 all start from x6 & ~x28.
	state.x94=state.x28
	    | state.x6 ;
	state.x94=state.x36
	    & ~state.x94 ;
	state.x71=state.x28
	    | state.x36 ;
	state.x111=state.x28
	    | state.x6 ;
	state.x128=state.x6
	    & ~state.x28 ;
	state.x160=state.x128
	    & ~state.x36 ;
	state.x128=state.x128
	    & ~state.x36 ;
	state.x13=state.x6
	    & ~state.x28 ;
	// x142 still holds x15 & x61, so it narrows to x15 & x61 & ~x39; its x31-masked copy goes to
	// x103, and the complement x31 & ~x142, XORed with x151, goes into x159.
	state.x142=state.x142
	    & ~state.x39 ;
	state.x103=state.x142
	    & state.x31 ;
	state.x103=state.x136
	    ^ state.x103 ;
	state.x68=state.x103
	    ^ state.x68 ;
	state.x68=state.x7
	    & ~state.x68 ;
	state.x142=state.x31
	    & ~state.x142 ;
	state.x142=state.x151
	    ^ state.x142 ;
	state.x159=state.x142
	    ^ state.x159 ;
	state.x68=state.x159
	    ^ state.x68 ;
	state.x54=state.x68
	    ^ state.x54 ;
	state.x68=state.x54
	    & ~state.x0 ;
	// x115 follows the same x48-gated pattern as earlier (x95 ^ (x48 & ~x115)), and its XOR into
	// x107 completes the value that is folded into x19.
	state.x115=state.x48
	    & ~state.x115 ;
	state.x115=state.x95
	    ^ state.x115 ;
	state.x107=state.x115
	    ^ state.x107 ;
	state.x19=state.x107
	    ^ state.x19 ;
	// From here x19 selects among x3, x91, x92, x35, x116, x134 and x125 under masks x11, x57 and
	// x27, and fields such as x103 and x151 are rebuilt several times as scratch.
	state.x107=state.x3
	    & ~state.x19 ;
	state.x107=state.x134
	    ^ state.x107 ;
	state.x107=state.x107
	    & ~state.x11 ;
	state.x162=state.x19
	    | state.x162 ;
	state.x162=state.x91
	    ^ state.x162 ;
	state.x162=state.x162
	    ^ state.x11 ;
	state.x115=state.x92
	    & ~state.x19 ;
	state.x115=state.x116
	    ^ state.x115 ;
	state.x95=state.x19
	    | state.x91 ;
	state.x95=state.x3
	    ^ state.x95 ;
	state.x108=state.x95
	    ^ state.x108 ;
	state.x95=state.x35
	    & ~state.x19 ;
	state.x95=state.x92
	    ^ state.x95 ;
	state.x95=state.x95
	    & state.x11 ;
	state.x159=state.x19
	    | state.x35 ;
	state.x159=state.x91
	    ^ state.x159 ;
	state.x159=state.x11
	    | state.x159 ;
	state.x142=state.x19
	    | state.x35 ;
	state.x151=state.x116
	    ^ state.x19 ;
	state.x151=state.x11
	    & ~state.x151 ;
	state.x151=state.x142
	    ^ state.x151 ;
	state.x151=state.x57
	    | state.x151 ;
	state.x142=state.x3
	    & ~state.x19 ;
	state.x142=state.x11
	    | state.x142 ;
	// x134 ^ (x134 & ~x19) reduces to x134 & x19: for x134 = 1110 and x19 = 1010 the AND-NOT is
	// 0100 and the XOR leaves 1010.
	state.x103=state.x134
	    & ~state.x19 ;
	state.x103=state.x134
	    ^ state.x103 ;
	state.x126=state.x103
	    ^ state.x126 ;
	state.x126=state.x57
	    | state.x126 ;
	state.x107=state.x103
	    ^ state.x107 ;
	state.x107=state.x57
	    | state.x107 ;
	state.x95=state.x103
	    ^ state.x95 ;
	state.x95=state.x95
	    & ~state.x57 ;
	state.x95=state.x19
	    ^ state.x95 ;
	state.x95=state.x27
	    & ~state.x95 ;
	state.x161=state.x103
	    ^ state.x161 ;
	state.x103=state.x11
	    | state.x19 ;
	state.x151=state.x103
	    ^ state.x151 ;
	state.x151=state.x27
	    & ~state.x151 ;
	state.x103=state.x116
	    & ~state.x19 ;
	state.x103=state.x35
	    ^ state.x103 ;
	state.x103=state.x103
	    & state.x11 ;
	state.x103=state.x35
	    ^ state.x103 ;
	state.x103=state.x57
	    | state.x103 ;
	state.x136=state.x19
	    | state.x91 ;
	// x134 has not changed since x103 was taken from it, so x134 & ~x19 here is the part of x134
	// that x103 (x134 & x19) left out.
	state.x134=state.x134
	    & ~state.x19 ;
	state.x134=state.x92
	    ^ state.x134 ;
	state.x75=state.x134
	    ^ state.x75 ;
	state.x75=state.x75
	    & ~state.x57 ;
	state.x75=state.x162
	    ^ state.x75 ;
	state.x162=state.x125
	    & ~state.x19 ;
	state.x162=state.x3
	    ^ state.x162 ;
	state.x162=state.x162
	    & state.x11 ;
	state.x162=state.x136
	    ^ state.x162 ;
	state.x126=state.x162
	    ^ state.x126 ;
	state.x116=state.x116
	    & ~state.x19 ;
	state.x116=state.x91
	    ^ state.x116 ;
	// x91 is overwritten only after x19 | x91, x91 ^ (x19 | x35) and x91 ^ (x116 & ~x19) have been
	// taken; moving this statement earlier would change those values.
	state.x91=state.x11
	    & ~state.x116 ;
	state.x91=state.x115
	    ^ state.x91 ;
	state.x103=state.x91
	    ^ state.x103 ;
	state.x151=state.x103
	    ^ state.x151 ;
	// These are the last in-place XORs of this group: x42 takes x151, which carries x103 and x91,
	// and x38 takes x95 after x107 and x142 are chained in.
	state.x42=state.x151
	    ^ state.x42 ;
	state.x142=state.x116
	    ^ state.x142 ;
	state.x107=state.x142
	    ^ state.x107 ;
	state.x95=state.x107
	    ^ state.x95 ;
	state.x38=state.x95
	    ^ state.x38 ;
	state.x163=state.x19
	    | state.x163 ;
	state.x163=state.x125
	    ^ state.x163 ;
	state.x159=state.x163
	    ^ state.x159 ;
	state.x159=state.x159
	    & ~state.x57 ;
	state.x159=state.x161
	    ^ state.x159 ;
	state.x159=state.x27
	    & ~state.x159 ;
	state.x159=state.x126
	    ^ state.x159 ;
	state.x24=state.x159
	    ^ state.x24 ;
	// x159 is reused to start from x2 | x24, so after the ORs with x135 and x149 it holds x149 |
	// x135 | x2 | x24.
	state.x159=state.x2
	    | state.x24 ;
	state.x93=state.x159
	    ^ state.x93 ;
	state.x158=state.x93
	    ^ state.x158 ;
	state.x158=state.x32
	    & ~state.x158 ;
	state.x159=state.x135
	    | state.x159 ;
	state.x159=state.x149
	    | state.x159 ;
	// x89 still holds x16 | x32 here, so this gives x32 ^ (x24 & (x16 | x32)).
	state.x89=state.x24
	    & state.x89 ;
	state.x89=state.x32
	    ^ state.x89 ;
	state.x126=state.x135
	    | state.x24 ;
	state.x161=state.x24
	    & state.x120 ;
	state.x125=state.x2
	    ^ state.x24 ;
	state.x95=state.x149
	    | state.x125 ;
	state.x107=state.x125
	    & ~state.x135 ;
	state.x107=state.x2
	    ^ state.x107 ;
	state.x142=state.x125
	    ^ state.x135 ;
	state.x116=state.x125
	    & ~state.x135 ;
	state.x151=state.x24
	    & state.x32 ;
	state.x151=state.x0
	    | state.x151 ;
	state.x151=state.x89
	    ^ state.x151 ;
	// x89 is reset to x2 & ~x24; ANDed with ~x135 and ~x149 it seeds x103, and ORed back with x24
	// it gives x91 = x2 | x24.
	state.x89=state.x2
	    & ~state.x24 ;
	state.x103=state.x89
	    & ~state.x135 ;
	state.x103=state.x103
	    & ~state.x149 ;
	state.x159=state.x89
	    ^ state.x159 ;
	state.x159=state.x32
	    & ~state.x159 ;
	state.x91=state.x89
	    | state.x24 ;
	state.x115=state.x91
	    ^ state.x135 ;
	state.x103=state.x115
	    ^ state.x103 ;
	state.x89=state.x89
	    & ~state.x149 ;
	state.x89=state.x93
	    ^ state.x89 ;
	state.x89=state.x32
	    & state.x89 ;
	state.x89=state.x103
	    ^ state.x89 ;
	state.x103=state.x24
	    & state.x2 ;
	state.x93=state.x103
	    & ~state.x149 ;
	state.x93=state.x107
	    ^ state.x93 ;
	state.x93=state.x32
	    & ~state.x93 ;
	// x103 ^ (x103 & ~x135) leaves x103 & x135, that is x24 & x2 & x135; the x95 update must read
	// it before x115 is masked by ~x149.
	state.x115=state.x103
	    & ~state.x135 ;
	state.x115=state.x103
	    ^ state.x115 ;
	state.x95=state.x115
	    ^ state.x95 ;
	state.x95=state.x32
	    & ~state.x95 ;
	state.x115=state.x115
	    & ~state.x149 ;
	state.x115=state.x126
	    ^ state.x115 ;
	state.x93=state.x115
	    ^ state.x93 ;
	state.x103=state.x149
	    | state.x103 ;
	state.x103=state.x142
	    ^ state.x103 ;
	state.x159=state.x103
	    ^ state.x159 ;
	state.x103=state.x164
	    ^ state.x24 ;
	state.x142=state.x24
	    & ~state.x120 ;
	state.x142=state.x150
	    ^ state.x142 ;
	state.x115=state.x24
	    & state.x150 ;
	state.x157=state.x115
	    ^ state.x157 ;
	state.x115=state.x24
	    & ~state.x135 ;
	state.x140=state.x24
	    ^ state.x140 ;
	state.x126=state.x149
	    & ~state.x140 ;
	state.x126=state.x107
	    ^ state.x126 ;
	state.x95=state.x126
	    ^ state.x95 ;
	state.x126=state.x24
	    & ~state.x164 ;
	state.x126=state.x164
	    ^ state.x126 ;
	state.x113=state.x24
	    & ~state.x113 ;
	state.x113=state.x120
	    ^ state.x113 ;
	// x24 & ~(x24 & ~x2) reduces to x24 & x2, so x162 holds that while x107 keeps x24 & ~x2.
	state.x107=state.x24
	    & ~state.x2 ;
	state.x162=state.x24
	    & ~state.x107 ;
	state.x136=state.x135
	    | state.x162 ;
	state.x136=state.x125
	    ^ state.x136 ;
	state.x136=state.x136
	    & ~state.x149 ;
	state.x136=state.x140
	    ^ state.x136 ;
	state.x158=state.x136
	    ^ state.x158 ;
	state.x116=state.x162
	    ^ state.x116 ;
	state.x115=state.x162
	    ^ state.x115 ;
	// The same reduction again: x107 ^ (x107 & ~x135) is x107 & x135, and (x135 | x107) ^ x107 in
	// the x140 steps is x135 & ~x107.
	state.x162=state.x107
	    & ~state.x135 ;
	state.x162=state.x107
	    ^ state.x162 ;
	state.x136=state.x32
	    & ~state.x162 ;
	state.x140=state.x135
	    | state.x107 ;
	state.x140=state.x107
	    ^ state.x140 ;
	state.x140=state.x149
	    & ~state.x140 ;
	state.x140=state.x125
	    ^ state.x140 ;
	state.x136=state.x140
	    ^ state.x136 ;
	state.x140=state.x149
	    | state.x107 ;
	state.x140=state.x115
	    ^ state.x140 ;
	state.x140=state.x32
	    & state.x140 ;
	state.x140=state.x162
	    ^ state.x140 ;
	state.x107=state.x135
	    | state.x107 ;
	state.x107=state.x91
	    ^ state.x107 ;
	state.x107=state.x149
	    | state.x107 ;
	state.x107=state.x116
	    ^ state.x107 ;
	state.x107=state.x107
	    ^ state.x32 ;
	state.x116=state.x24
	    & ~state.x76 ;
	state.x116=state.x79
	    ^ state.x116 ;
	// x91 and x116 both use x0 | x116, so x91 must be computed before x116 is replaced by x76 ^
	// (x0 | x116).
	state.x91=state.x0
	    | state.x116 ;
	state.x91=state.x113
	    ^ state.x91 ;
	state.x116=state.x0
	    | state.x116 ;
	state.x116=state.x76
	    ^ state.x116 ;
	state.x113=state.x24
	    & ~state.x32 ;
	state.x113=state.x120
	    ^ state.x113 ;
	state.x113=state.x0
	    | state.x113 ;
	state.x113=state.x142
	    ^ state.x113 ;
	state.x79=state.x24
	    & ~state.x79 ;
	state.x79=state.x164
	    ^ state.x79 ;
	state.x79=state.x0
	    | state.x79 ;
	state.x79=state.x161
	    ^ state.x79 ;
	// x32 ^ (x24 & ~x32) is x32 | x24, since the two terms share no set bits; x164 takes x24 ^
	// (x161 & ~x0) before x161 is widened by x0.
	state.x161=state.x24
	    & ~state.x32 ;
	state.x161=state.x32
	    ^ state.x161 ;
	state.x164=state.x161
	    & ~state.x0 ;
	state.x164=state.x24
	    ^ state.x164 ;
	state.x161=state.x0
	    | state.x161 ;
	state.x76=state.x24
	    & state.x76 ;
	state.x76=state.x32
	    ^ state.x76 ;
	state.x161=state.x76
	    ^ state.x161 ;
	state.x142=state.x0
	    | state.x76 ;
	state.x142=state.x103
	    ^ state.x142 ;
	// x24 & ~x32 is formed separately for x113, x161 and x120 because each earlier copy is
	// overwritten right after use.
	state.x120=state.x24
	    & ~state.x32 ;
	state.x120=state.x0
	    | state.x120 ;
	state.x120=state.x126
	    ^ state.x120 ;
	state.x150=state.x24
	    & state.x150 ;
	state.x150=state.x16
	    ^ state.x150 ;
	state.x150=state.x0
	    & state.x150 ;
	state.x150=state.x103
	    ^ state.x150 ;
	// x87 nests x163, x57, x108, x27 and x75 before the in-place XOR into x44, and is then reused
	// for x44 & ~x6.
	state.x87=state.x163
	    ^ state.x87 ;
	state.x87=state.x57
	    | state.x87 ;
	state.x87=state.x108
	    ^ state.x87 ;
	state.x87=state.x87
	    & state.x27 ;
	state.x87=state.x75
	    ^ state.x87 ;
	state.x44=state.x87
	    ^ state.x44 ;
	state.x87=state.x44
	    & ~state.x6 ;
	state.x75=state.x6
	    & ~state.x44 ;
	// x75 ^ (x75 & ~x28) is x75 & x28; further on, x6 & ~x162 with x162 = x44 & x6 reduces to x6 &
	// ~x44.
	state.x108=state.x75
	    & ~state.x28 ;
	state.x108=state.x75
	    ^ state.x108 ;
	state.x108=state.x108
	    & ~state.x36 ;
	state.x75=state.x75
	    & ~state.x28 ;
	state.x75=state.x87
	    ^ state.x75 ;
	// x163 and x75 receive the same x75 & ~x36 because x163 is later XORed with x87 while x75 is
	// XORed with x111.
	state.x163=state.x75
	    & ~state.x36 ;
	state.x75=state.x75
	    & ~state.x36 ;
	state.x103=state.x44
	    ^ state.x6 ;
	state.x126=state.x103
	    & ~state.x28 ;
	state.x162=state.x44
	    & state.x6 ;
	state.x115=state.x6
	    & ~state.x162 ;
	state.x71=state.x115
	    ^ state.x71 ;
	state.x125=state.x28
	    | state.x115 ;
	state.x125=state.x87
	    ^ state.x125 ;
	state.x125=state.x125
	    ^ state.x36 ;
	state.x111=state.x115
	    ^ state.x111 ;
	state.x134=state.x111
	    & ~state.x36 ;
	state.x75=state.x111
	    ^ state.x75 ;
	state.x13=state.x162
	    ^ state.x13 ;
	state.x160=state.x13
	    ^ state.x160 ;
	state.x92=state.x162
	    & ~state.x28 ;
	state.x92=state.x92
	    & ~state.x36 ;
	state.x92=state.x115
	    ^ state.x92 ;
	state.x115=state.x28
	    | state.x162 ;
	state.x67=state.x6
	    | state.x44 ;
	state.x114=state.x67
	    & ~state.x28 ;
	// (x28 | x67) ^ x67 reduces to x28 & ~x67; with x67 = x6 | x44 that is x28 & ~x6 & ~x44, which
	// is then XORed with x36.
	state.x123=state.x28
	    | state.x67 ;
	state.x123=state.x67
	    ^ state.x123 ;
	state.x123=state.x123
	    ^ state.x36 ;
	state.x59=state.x28
	    | state.x67 ;
	state.x59=state.x87
	    ^ state.x59 ;
	state.x72=state.x59
	    ^ state.x72 ;
	state.x59=state.x67
	    & ~state.x28 ;
	state.x59=state.x162
	    ^ state.x59 ;
	state.x59=state.x59
	    & ~state.x36 ;
	state.x87=state.x67
	    & ~state.x6 ;
	state.x163=state.x87
	    ^ state.x163 ;
	state.x126=state.x87
	    ^ state.x126 ;
	state.x128=state.x126
	    ^ state.x128 ;
	state.x126=state.x36
	    & ~state.x126 ;
	state.x126=state.x111
	    ^ state.x126 ;
	state.x111=state.x28
	    | state.x87 ;
	state.x111=state.x162
	    ^ state.x111 ;
	state.x134=state.x111
	    ^ state.x134 ;
	state.x114=state.x87
	    ^ state.x114 ;
	state.x114=state.x36
	    | state.x114 ;
	state.x114=state.x13
	    ^ state.x114 ;
	state.x67=state.x28
	    | state.x67 ;
	state.x67=state.x103
	    ^ state.x67 ;
	state.x59=state.x67
	    ^ state.x59 ;
	// x48 is gated again, this time as x78 & x48, and the result reaches x1 through x86.
	state.x48=state.x78
	    & state.x48 ;
	state.x48=state.x69
	    ^ state.x48 ;
	state.x86=state.x48
	    | state.x86 ;
	state.x86=state.x131
	    ^ state.x86 ;
	state.x1=state.x86
	    ^ state.x1 ;
	// x17 & ~x86 with x86 = x17 & x1 is x17 & ~x1, so x131 holds x33 & (x25 | (x17 & ~x1)).
	state.x86=state.x17
	    & state.x1 ;
	state.x131=state.x17
	    & ~state.x86 ;
	state.x131=state.x25
	    | state.x131 ;
	state.x131=state.x33
	    & state.x131 ;
	state.x73=state.x86
	    ^ state.x73 ;
	state.x73=state.x33
	    & ~state.x73 ;
	state.x133=state.x73
	    ^ state.x133 ;
	state.x133=state.x63
	    | state.x133 ;
	// x86 ^ (x86 & ~x25) equals x86 & x25, that is x17 & x1 & x25; x86 is then taken as x33 & x73
	// before x73 becomes x33 & ~x73, splitting the same value.
	state.x73=state.x86
	    & ~state.x25 ;
	state.x73=state.x86
	    ^ state.x73 ;
	state.x86=state.x33
	    & state.x73 ;
	state.x73=state.x33
	    & ~state.x73 ;
	state.x48=state.x1
	    ^ state.x17 ;
	state.x69=state.x25
	    | state.x48 ;
	// (x25 | x48) ^ x48 is x25 & ~x48, and x48 ^ (x48 & ~x25) is x48 & x25; with x48 = x1 ^ x17 =
	// 0110 and x25 = 0011 these give 0001 and 0010.
	state.x78=state.x25
	    | state.x48 ;
	state.x78=state.x48
	    ^ state.x78 ;
	state.x78=state.x33
	    & ~state.x78 ;
	state.x67=state.x48
	    & ~state.x25 ;
	state.x67=state.x48
	    ^ state.x67 ;
	state.x86=state.x67
	    ^ state.x86 ;
	state.x131=state.x67
	    ^ state.x131 ;
	state.x85=state.x48
	    ^ state.x85 ;
	state.x78=state.x85
	    ^ state.x78 ;
	state.x78=state.x9
	    | state.x78 ;
	state.x78=state.x131
	    ^ state.x78 ;
	state.x78=state.x63
	    | state.x78 ;
	// x131 and x85 split x85 by x33 (AND, then AND-NOT); x131 comes first because the second
	// statement overwrites x85.
	state.x131=state.x33
	    & state.x85 ;
	state.x85=state.x85
	    & ~state.x33 ;
	state.x48=state.x25
	    | state.x48 ;
	state.x48=state.x1
	    ^ state.x48 ;
	state.x67=state.x1
	    & ~state.x17 ;
	state.x67=state.x67
	    ^ state.x25 ;
	state.x85=state.x67
	    ^ state.x85 ;
	state.x103=state.x25
	    | state.x1 ;
	state.x103=state.x33
	    & ~state.x103 ;
	state.x103=state.x48
	    ^ state.x103 ;
	state.x103=state.x103
	    & ~state.x9 ;
	// x48 is reused as x1 | x17; x13 reads it before it is cut down to x1 & ~x17.
	state.x48=state.x1
	    | state.x17 ;
	state.x13=state.x33
	    & state.x48 ;
	state.x13=state.x67
	    ^ state.x13 ;
	state.x103=state.x13
	    ^ state.x103 ;
	state.x48=state.x48
	    & ~state.x17 ;
	state.x131=state.x48
	    ^ state.x131 ;
	state.x131=state.x9
	    | state.x131 ;
	state.x131=state.x86
	    ^ state.x131 ;
	state.x131=state.x63
	    & state.x131 ;
	// x60, updated by XOR with x97 ^ (x1 | x65), acts as the selector for the following steps,
	// most shaped xM ^ (x60 & xN) or xM ^ (x60 & ~xN) and combined with x22, x38 and x52.
	state.x65=state.x1
	    | state.x65 ;
	state.x65=state.x97
	    ^ state.x65 ;
	state.x60=state.x65
	    ^ state.x60 ;
	state.x65=state.x38
	    | state.x60 ;
	state.x128=state.x60
	    & ~state.x128 ;
	state.x128=state.x75
	    ^ state.x128 ;
	state.x71=state.x60
	    & state.x71 ;
	state.x71=state.x108
	    ^ state.x71 ;
	state.x71=state.x71
	    | state.x52 ;
	state.x108=state.x60
	    & ~state.x22 ;
	// x22 | (x60 & ~x22) is x22 | x60, the same value x163 receives a few steps later.
	state.x75=state.x22
	    | state.x108 ;
	state.x94=state.x60
	    & ~state.x94 ;
	state.x94=state.x134
	    ^ state.x94 ;
	state.x115=state.x60
	    & ~state.x115 ;
	state.x115=state.x163
	    ^ state.x115 ;
	state.x115=state.x52
	    | state.x115 ;
	state.x163=state.x22
	    | state.x60 ;
	state.x92=state.x60
	    & state.x92 ;
	state.x92=state.x125
	    ^ state.x92 ;
	state.x71=state.x92
	    ^ state.x71 ;
	state.x3=state.x71
	    ^ state.x3 ;
	state.x59=state.x60
	    & ~state.x59 ;
	state.x59=state.x126
	    ^ state.x59 ;
	state.x115=state.x59
	    ^ state.x115 ;
	state.x115=state.x115
	    ^ state.x17 ;
	state.x59=state.x60
	    & state.x22 ;
	// x22 & ~x126, with x126 = x22 & ~x60, reduces to x22 & x60, so x92 matches the x59 computed
	// just before.
	state.x126=state.x22
	    & ~state.x60 ;
	state.x71=state.x38
	    & ~state.x126 ;
	state.x92=state.x22
	    & ~state.x126 ;
	state.x72=state.x60
	    & state.x72 ;
	state.x72=state.x123
	    ^ state.x72 ;
	state.x72=state.x52
	    | state.x72 ;
	state.x72=state.x94
	    ^ state.x72 ;
	state.x23=state.x72
	    ^ state.x23 ;
	state.x160=state.x60
	    & state.x160 ;
	state.x160=state.x114
	    ^ state.x160 ;
	state.x160=state.x160
	    & ~state.x52 ;
	state.x160=state.x128
	    ^ state.x160 ;
	state.x5=state.x160
	    ^ state.x5 ;
	// x160 is reused for x60 ^ x22 once its chained value has been folded into x5.
	state.x160=state.x60
	    ^ state.x22 ;
	state.x127=state.x1
	    | state.x127 ;
	state.x127=state.x80
	    ^ state.x127 ;
	state.x10=state.x127
	    ^ state.x10 ;
	state.x127=state.x1
	    & ~state.x25 ;
	state.x127=state.x17
	    ^ state.x127 ;
	state.x73=state.x127
	    ^ state.x73 ;
	// x1 ^ (x25 | x1) keeps x25 & ~x1; for x25 = 0110 and x1 = 0011 the OR is 0111 and x127
	// becomes 0100.
	state.x127=state.x25
	    | state.x1 ;
	state.x127=state.x1
	    ^ state.x127 ;
	state.x80=state.x33
	    & ~state.x127 ;
	state.x80=state.x69
	    ^ state.x80 ;
	state.x80=state.x9
	    | state.x80 ;
	state.x137=state.x1
	    | state.x137 ;
	state.x137=state.x152
	    ^ state.x137 ;
	// The updated x8 gates the next set: x151, x157, x76, x120, x161 and x110 are each ANDed with
	// x8 and XORed with another field, with x62 applied to several of them.
	state.x8=state.x137
	    ^ state.x8 ;
	state.x151=state.x8
	    & state.x151 ;
	state.x151=state.x116
	    ^ state.x151 ;
	state.x151=state.x62
	    & state.x151 ;
	state.x157=state.x8
	    & state.x157 ;
	state.x157=state.x79
	    ^ state.x157 ;
	state.x157=state.x157
	    | state.x62 ;
	state.x76=state.x8
	    & state.x76 ;
	state.x76=state.x139
	    ^ state.x76 ;
	state.x76=state.x62
	    | state.x76 ;
	state.x120=state.x8
	    & state.x120 ;
	state.x120=state.x91
	    ^ state.x120 ;
	state.x120=state.x120
	    & ~state.x62 ;
	state.x161=state.x8
	    & state.x161 ;
	state.x161=state.x113
	    ^ state.x161 ;
	state.x76=state.x161
	    ^ state.x76 ;
	state.x41=state.x76
	    ^ state.x41 ;
	state.x164=state.x8
	    & ~state.x164 ;
	state.x164=state.x142
	    ^ state.x164 ;
	state.x157=state.x164
	    ^ state.x157 ;
	state.x27=state.x157
	    ^ state.x27 ;
	// x5 ^ (x5 & ~x27) is x5 & x27, so x157 joins x142 = x27 | x5, x76 = x5 ^ x27 and x161 = x5 &
	// ~x27 as the four combinations of x5 and x27.
	state.x157=state.x5
	    & ~state.x27 ;
	state.x157=state.x5
	    ^ state.x157 ;
	state.x142=state.x27
	    | state.x5 ;
	state.x76=state.x5
	    ^ state.x27 ;
	state.x161=state.x5
	    & ~state.x27 ;
	state.x151=state.x164
	    ^ state.x151 ;
	state.x31=state.x151
	    ^ state.x31 ;
	state.x110=state.x8
	    & state.x110 ;
	state.x110=state.x150
	    ^ state.x110 ;
	state.x120=state.x110
	    ^ state.x120 ;
	state.x84=state.x120
	    ^ state.x84 ;
	state.x120=state.x5
	    | state.x84 ;
	state.x110=state.x5
	    & ~state.x84 ;
	state.x64=state.x64
	    & ~state.x1 ;
	state.x64=state.x145
	    ^ state.x64 ;
	state.x58=state.x64
	    ^ state.x58 ;
	state.x64=state.x42
	    & state.x58 ;
	state.x145=state.x34
	    ^ state.x58 ;
	state.x150=state.x42
	    & state.x145 ;
	// x58 | (x34 & ~x58) is x58 | x34, and x58 & ~(x58 & ~x34) is x58 & x34.
	state.x151=state.x34
	    & ~state.x58 ;
	state.x164=state.x58
	    | state.x151 ;
	state.x113=state.x34
	    | state.x58 ;
	state.x91=state.x58
	    & ~state.x34 ;
	state.x139=state.x58
	    & ~state.x91 ;
	state.x79=state.x50
	    & ~state.x91 ;
	state.x116=state.x1
	    & ~state.x25 ;
	state.x137=state.x116
	    & ~state.x33 ;
	state.x137=state.x9
	    | state.x137 ;
	state.x137=state.x85
	    ^ state.x137 ;
	state.x133=state.x137
	    ^ state.x133 ;
	state.x40=state.x133
	    ^ state.x40 ;
	state.x140=state.x40
	    & ~state.x140 ;
	state.x140=state.x136
	    ^ state.x140 ;
	state.x15=state.x140
	    ^ state.x15 ;
	// x15, x23 and x31 are combined right after x15 is updated; x136 = x31 | x15 is later masked
	// by the updated x7.
	state.x140=state.x15
	    & ~state.x23 ;
	state.x136=state.x31
	    | state.x15 ;
	state.x133=state.x15
	    & state.x23 ;
	state.x89=state.x40
	    & ~state.x89 ;
	state.x89=state.x158
	    ^ state.x89 ;
	state.x89=state.x89
	    ^ state.x1 ;
	state.x158=state.x89
	    & state.x115 ;
	state.x95=state.x40
	    & ~state.x95 ;
	state.x95=state.x107
	    ^ state.x95 ;
	state.x37=state.x95
	    ^ state.x37 ;
	state.x95=state.x37
	    & ~state.x5 ;
	state.x107=state.x5
	    | state.x37 ;
	state.x93=state.x40
	    & state.x93 ;
	state.x93=state.x159
	    ^ state.x93 ;
	state.x19=state.x93
	    ^ state.x19 ;
	state.x93=state.x19
	    & ~state.x27 ;
	state.x159=state.x27
	    | state.x19 ;
	state.x116=state.x33
	    & state.x116 ;
	state.x116=state.x127
	    ^ state.x116 ;
	state.x116=state.x9
	    | state.x116 ;
	state.x116=state.x73
	    ^ state.x116 ;
	state.x131=state.x116
	    ^ state.x131 ;
	state.x26=state.x131
	    ^ state.x26 ;
	state.x131=state.x26
	    & ~state.x113 ;
	state.x131=state.x42
	    & state.x131 ;
	state.x73=state.x26
	    & ~state.x58 ;
	state.x73=state.x42
	    | state.x73 ;
	state.x113=state.x113
	    ^ state.x26 ;
	state.x131=state.x113
	    ^ state.x131 ;
	state.x127=state.x26
	    & state.x34 ;
	state.x127=state.x58
	    ^ state.x127 ;
	state.x127=state.x42
	    & state.x127 ;
	state.x137=state.x26
	    & ~state.x91 ;
	state.x137=state.x151
	    ^ state.x137 ;
	state.x85=state.x42
	    & state.x137 ;
	state.x85=state.x139
	    ^ state.x85 ;
	state.x152=state.x26
	    & state.x164 ;
	state.x152=state.x34
	    ^ state.x152 ;
	state.x64=state.x152
	    ^ state.x64 ;
	state.x64=state.x50
	    & state.x64 ;
	// x69 and the first x152 both hold x2 | x135 | x26; the XOR with x26 then reduces x152 to (x2
	// | x135) & ~x26, while x69 keeps the OR.
	state.x152=state.x135
	    | state.x26 ;
	state.x69=state.x2
	    | state.x152 ;
	state.x152=state.x2
	    | state.x152 ;
	state.x152=state.x26
	    ^ state.x152 ;
	// x114 and the new x128 split the same value by x42 (AND, then AND-NOT), so x114 must read
	// x128 first.
	state.x128=state.x26
	    & ~state.x34 ;
	state.x128=state.x145
	    ^ state.x128 ;
	state.x114=state.x42
	    & state.x128 ;
	state.x128=state.x128
	    & ~state.x42 ;
	state.x72=state.x26
	    & ~state.x139 ;
	state.x72=state.x58
	    ^ state.x72 ;
	state.x94=state.x26
	    & state.x135 ;
	state.x123=state.x94
	    & ~state.x34 ;
	state.x123=state.x118
	    ^ state.x123 ;
	state.x123=state.x123
	    & ~state.x105 ;
	state.x125=state.x94
	    & ~state.x2 ;
	state.x134=state.x94
	    ^ state.x2 ;
	state.x134=state.x134
	    | state.x34 ;
	state.x134=state.x94
	    ^ state.x134 ;
	state.x134=state.x105
	    | state.x134 ;
	state.x97=state.x26
	    & ~state.x91 ;
	state.x97=state.x91
	    ^ state.x97 ;
	state.x97=state.x97
	    & ~state.x42 ;
	state.x97=state.x137
	    ^ state.x97 ;
	state.x79=state.x97
	    ^ state.x79 ;
	state.x97=state.x135
	    ^ state.x26 ;
	state.x69=state.x97
	    ^ state.x69 ;
	// x137 = x105 | (x34 & x69) and x69 = x34 & ~x69 both read the x69 just XORed with x97, so the
	// AND-NOT must come second.
	state.x137=state.x34
	    & state.x69 ;
	state.x137=state.x105
	    | state.x137 ;
	state.x69=state.x34
	    & ~state.x69 ;
	state.x86=state.x2
	    | state.x97 ;
	state.x48=state.x86
	    | state.x34 ;
	state.x48=state.x152
	    ^ state.x48 ;
	state.x134=state.x48
	    ^ state.x134 ;
	state.x134=state.x10
	    & state.x134 ;
	state.x86=state.x86
	    & ~state.x34 ;
	state.x48=state.x26
	    & ~state.x135 ;
	state.x96=state.x48
	    ^ state.x96 ;
	state.x96=state.x96
	    & ~state.x105 ;
	state.x152=state.x48
	    ^ state.x2 ;
	// x48 is x26 & ~x135, so x26 & ~x48 is x26 & x135, which equals x94; the steps x94 ^ (x2 |
	// x94) then leave x2 & ~x94 before the x34 mask and the XOR with x97.
	state.x48=state.x26
	    & ~state.x48 ;
	state.x48=state.x2
	    | state.x48 ;
	state.x48=state.x94
	    ^ state.x48 ;
	state.x48=state.x34
	    & ~state.x48 ;
	state.x48=state.x97
	    ^ state.x48 ;
	// x91 ^ (x26 & x91) keeps x91 & ~x26: with x91 = 1100 and x26 = 1010, x26 & x91 is 1000 and
	// the XOR leaves 0100.
	state.x13=state.x26
	    & state.x91 ;
	state.x13=state.x91
	    ^ state.x13 ;
	state.x13=state.x42
	    & ~state.x13 ;
	state.x13=state.x113
	    ^ state.x13 ;
	state.x64=state.x13
	    ^ state.x64 ;
	state.x13=state.x26
	    & ~state.x34 ;
	state.x13=state.x58
	    ^ state.x13 ;
	state.x128=state.x13
	    ^ state.x128 ;
	state.x128=state.x50
	    & ~state.x128 ;
	state.x113=state.x42
	    & ~state.x13 ;
	state.x113=state.x72
	    ^ state.x113 ;
	state.x113=state.x50
	    & state.x113 ;
	// x145 ^ (x26 & ~x145) is x145 | x26, since the two parts share no bits; x72 feeds x150 before
	// being narrowed to x42 & ~x72.
	state.x72=state.x26
	    & ~state.x145 ;
	state.x72=state.x145
	    ^ state.x72 ;
	state.x150=state.x72
	    ^ state.x150 ;
	state.x150=state.x50
	    & ~state.x150 ;
	state.x150=state.x85
	    ^ state.x150 ;
	state.x150=state.x4
	    | state.x150 ;
	state.x72=state.x42
	    & ~state.x72 ;
	state.x85=state.x26
	    & ~state.x151 ;
	state.x85=state.x145
	    ^ state.x85 ;
	state.x85=state.x42
	    | state.x85 ;
	state.x85=state.x13
	    ^ state.x85 ;
	state.x113=state.x85
	    ^ state.x113 ;
	state.x150=state.x113
	    ^ state.x150 ;
	// x7 receives its second in-place XOR of the call; x136 reads this newer x7, whereas the
	// earlier x7 masks used the value from the first XOR.
	state.x7=state.x150
	    ^ state.x7 ;
	state.x136=state.x7
	    & state.x136 ;
	state.x150=state.x26
	    & ~state.x34 ;
	state.x150=state.x139
	    ^ state.x150 ;
	// x150 ^ (x42 & ~x150) widens x150 to x150 | x42 in x139.
	state.x139=state.x42
	    & ~state.x150 ;
	state.x139=state.x150
	    ^ state.x139 ;
	state.x150=state.x26
	    & state.x58 ;
	state.x150=state.x145
	    ^ state.x150 ;
	state.x145=state.x42
	    & state.x150 ;
	state.x145=state.x34
	    ^ state.x145 ;
	state.x145=state.x50
	    & state.x145 ;
	state.x145=state.x127
	    ^ state.x145 ;
	state.x145=state.x4
	    | state.x145 ;
	state.x73=state.x150
	    ^ state.x73 ;
	state.x128=state.x73
	    ^ state.x128 ;
	state.x145=state.x128
	    ^ state.x145 ;
	state.x21=state.x145
	    ^ state.x21 ;
	// Once x21 is updated, x21, x37, x5 and x84 are combined; x37 & ~x145 with x145 = x37 & ~x21
	// reduces to x37 & x21 in x128.
	state.x145=state.x37
	    & ~state.x21 ;
	state.x128=state.x37
	    & ~state.x145 ;
	state.x107=state.x145
	    ^ state.x107 ;
	state.x107=state.x107
	    & ~state.x84 ;
	state.x107=state.x21
	    ^ state.x107 ;
	state.x73=state.x5
	    | state.x145 ;
	state.x73=state.x37
	    ^ state.x73 ;
	state.x73=state.x84
	    | state.x73 ;
	state.x150=state.x5
	    | state.x145 ;
	state.x127=state.x145
	    & ~state.x5 ;
	state.x113=state.x21
	    & ~state.x37 ;
	state.x85=state.x5
	    | state.x113 ;
	state.x13=state.x5
	    | state.x113 ;
	state.x13=state.x128
	    ^ state.x13 ;
	state.x128=state.x37
	    | state.x113 ;
	state.x85=state.x128
	    ^ state.x85 ;
	state.x85=state.x84
	    | state.x85 ;
	state.x128=state.x128
	    & ~state.x5 ;
	state.x128=state.x21
	    ^ state.x128 ;
	state.x85=state.x128
	    ^ state.x85 ;
	state.x113=state.x113
	    & ~state.x5 ;
	state.x113=state.x145
	    ^ state.x113 ;
	state.x110=state.x113
	    ^ state.x110 ;
	// x113 is reused as x37 | x21, the value x128 held before it was masked; x95 is XORed with it
	// and then read by both x113 and x73.
	state.x113=state.x37
	    | state.x21 ;
	state.x95=state.x113
	    ^ state.x95 ;
	state.x113=state.x84
	    & ~state.x95 ;
	state.x113=state.x21
	    ^ state.x113 ;
	state.x73=state.x95
	    ^ state.x73 ;
	// x95 | x84 is formed twice: x145 takes it and XORs with x127, then x95 itself is replaced by
	// the same OR before the XOR with x13.
	state.x95=state.x21
	    ^ state.x5 ;
	state.x145=state.x95
	    | state.x84 ;
	state.x145=state.x127
	    ^ state.x145 ;
	state.x95=state.x95
	    | state.x84 ;
	state.x95=state.x13
	    ^ state.x95 ;
	state.x13=state.x21
	    ^ state.x37 ;
	state.x150=state.x13
	    ^ state.x150 ;
	state.x120=state.x150
	    ^ state.x120 ;
	// x164 still holds x58 | x34, so x150 = x26 & (x58 | x34); the x72 chain is then masked by ~x4
	// and XORed with x79 before reaching x57.
	state.x150=state.x26
	    & state.x164 ;
	state.x72=state.x150
	    ^ state.x72 ;
	state.x72=state.x50
	    & state.x72 ;
	state.x72=state.x131
	    ^ state.x72 ;
	state.x72=state.x72
	    & ~state.x4 ;
	state.x72=state.x79
	    ^ state.x72 ;
	state.x57=state.x72
	    ^ state.x57 ;
	// After x57 is updated, x57 & x41 lands in x131, x150 and x128 and x57 & ~x41 in x72 and x79,
	// giving independent copies for later steps.
	state.x72=state.x57
	    & ~state.x41 ;
	state.x79=state.x57
	    & ~state.x41 ;
	state.x131=state.x57
	    & state.x41 ;
	state.x150=state.x57
	    & state.x41 ;
	state.x13=state.x57
	    & state.x3 ;
	state.x127=state.x41
	    ^ state.x57 ;
	state.x127=state.x3
	    & state.x127 ;
	state.x128=state.x57
	    & state.x41 ;
	// x164 is reused as x151 ^ (x26 & (x58 | x34)), where x151 still holds x34 & ~x58.
	state.x164=state.x26
	    & state.x164 ;
	state.x164=state.x151
	    ^ state.x164 ;
	state.x114=state.x164
	    ^ state.x114 ;
	state.x114=state.x50
	    & ~state.x114 ;
	state.x114=state.x139
	    ^ state.x114 ;
	state.x114=state.x114
	    & ~state.x4 ;
	state.x114=state.x64
	    ^ state.x114 ;
	state.x47=state.x114
	    ^ state.x47 ;
	// x114 = x135 & ~x26, so x64 = x114 | x26 reduces to x135 | x26.
	state.x114=state.x135
	    & ~state.x26 ;
	state.x64=state.x114
	    | state.x26 ;
	state.x139=state.x64
	    & ~state.x2 ;
	state.x139=state.x135
	    ^ state.x139 ;
	state.x86=state.x139
	    ^ state.x86 ;
	state.x137=state.x86
	    ^ state.x137 ;
	state.x134=state.x137
	    ^ state.x134 ;
	state.x134=state.x134
	    ^ state.x25 ;
	// x137 and x164 both hold x115 | x134, and x86 and x151 both hold x134 & ~x115, all taken from
	// the x134 just XORed with x25.
	state.x137=state.x115
	    | state.x134 ;
	state.x86=state.x134
	    & ~state.x115 ;
	state.x164=state.x115
	    | state.x134 ;
	state.x151=state.x134
	    & ~state.x115 ;
	state.x69=state.x139
	    ^ state.x69 ;
	state.x64=state.x64
	    & ~state.x2 ;
	state.x64=state.x64
	    & ~state.x34 ;
	state.x64=state.x125
	    ^ state.x64 ;
	state.x64=state.x10
	    & ~state.x64 ;
	state.x141=state.x114
	    ^ state.x141 ;
	state.x141=state.x141
	    | state.x34 ;
	state.x141=state.x2
	    ^ state.x141 ;
	state.x141=state.x105
	    | state.x141 ;
	state.x125=state.x2
	    | state.x114 ;
	state.x125=state.x135
	    ^ state.x125 ;
	state.x91=state.x34
	    & state.x125 ;
	state.x91=state.x152
	    ^ state.x91 ;
	state.x91=state.x91
	    & ~state.x105 ;
	state.x91=state.x48
	    ^ state.x91 ;
	state.x125=state.x125
	    & ~state.x34 ;
	state.x125=state.x97
	    ^ state.x125 ;
	state.x141=state.x125
	    ^ state.x141 ;
	// x114 ^ (x114 & ~x2) is x114 & x2, that is x135 & x2 & ~x26, which is masked by x34 and XORed
	// with x118 before reaching x123.
	state.x125=state.x114
	    & ~state.x2 ;
	state.x125=state.x114
	    ^ state.x125 ;
	state.x125=state.x34
	    & state.x125 ;
	state.x125=state.x118
	    ^ state.x125 ;
	state.x123=state.x125
	    ^ state.x123 ;
	state.x123=state.x10
	    & ~state.x123 ;
	state.x123=state.x91
	    ^ state.x123 ;
	state.x39=state.x123
	    ^ state.x39 ;
	// After x39 is updated, x39 & ~x31 goes to x123 and x125, x39 & x31 to x118 and x48, and x91
	// takes x31 ^ x39.
	state.x123=state.x39
	    & ~state.x31 ;
	state.x91=state.x31
	    ^ state.x39 ;
	state.x125=state.x39
	    & ~state.x31 ;
	state.x118=state.x39
	    & state.x31 ;
	state.x48=state.x39
	    & state.x31 ;
	// x67 is the last field written: x97 ^ (x2 | x114), where x97 is x135 ^ x26 and x114 is x135 &
	// ~x26.
	state.x67=state.x2
	    | state.x114 ;
	state.x67=state.x97
	    ^ state.x67 ;
    }
}
