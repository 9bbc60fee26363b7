/*
 * Evaluates one fixed boolean circuit over the word fields of a CipherState and writes every
 * intermediate value and result back into those same fields. The constructor binds one state
 * object; each transform call then runs a single straight-line sequence with no branches, loops,
 * shifts or arithmetic, so bit k of any result depends only on bit k of the fields it reads. Many
 * fields act first as inputs and later as scratch. Selected words are updated by XOR and then
 * reused at once to gate the next group of steps, so the order of statements is part of the
 * computation. Successive calls on the same state compound, each starting from the values the
 * previous call left.
 */
package unnamed;

/**
 * Bitsliced boolean round that updates the shared state words in place;
 * the byte arrays of the interface method are not used here.
 */
final class StateTransform implements BlockTransform  {

    /**
     * Held by reference. Every assignment in transform changes the very object the caller passed
     * in, and nothing here copies or resets it, so any other holder of that CipherState sees each
     * new value. No synchronization is used, so two threads transforming one state at once would
     * interleave reads and writes unpredictably.
     */
    private final CipherState state;

    /**
     * Stores the argument without checking it. A null state only shows up as a
     * NullPointerException when transform reads its first field.
     */
    StateTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Neither byte array is read or written, so null, empty or shared arrays change nothing; the
     * only effect is on state. No statement tests a value, so every call performs the same
     * operations in the same order whatever the data.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // These three statements form one chain: s83 first takes s81 ^ s83, and the next two lines
        // read that new value, giving s140 ^ (s164 & ~(s81 ^ old s83)). In the low four bits,
        // s81=1010 and old s83=0110 give 1100; s164=1111 AND-NOT that keeps 0011; XOR with
        // s140=0101 yields 0110.
        state.s83 = state.s81 ^ state.s83;


        // The a & ~b form used throughout keeps the bits of a where b is clear. For example, 1100
        // & ~1010 = 0100.
        state.s83 = state.s164 & ~state.s83;


        state.s83 = state.s140 ^ state.s83;


        // s31 is assigned only here in this method, so every later read of s31 sees the updated
        // word. Moving any use of s31 above this line would change its result.
        state.s31 = state.s83 ^ state.s31;


        // s83 is reused as scratch now that its chain value has been folded into s31. The s15 |
        // s31 value stored here is not overwritten until s178 is XORed into it much further down,
        // so no step in between may assign s83.
        state.s83 = state.s15 | state.s31;


        // The OR, AND and XOR of s63 with the new s31 are taken side by side. OR always equals XOR
        // ^ AND: for 1100 and 1010 the OR is 1110, the AND is 1000 and the XOR is 0110.
        state.s140 = state.s63 | state.s31;


        state.s81 = state.s31 & state.s63;


        state.s18 = state.s39 & state.s81;


        state.s155 = state.s63 ^ state.s31;


        // s153 ends as (s63 | s31) ^ (s39 & ~(s63 ^ s31)). It is not read again until the group
        // gated by s55.
        state.s153 = state.s39 & ~state.s155;


        state.s153 = state.s140 ^ state.s153;


        // With the next line this gives s155 ^ (s39 & s155), which is s155 & ~s39. For example,
        // s155=0110 and s39=0011 give 0010, and XOR with 0110 leaves 0100.
        state.s48 = state.s39 & state.s155;


        state.s48 = state.s155 ^ state.s48;


        state.s160 = state.s39 & ~state.s155;


        state.s95 = state.s155 ^ state.s39;


        state.s58 = state.s39 & ~state.s31;


        state.s178 = state.s39 & state.s31;


        // s178 has to read s140 while it still holds s63 | s31, because the two following
        // statements overwrite s140. That makes s140 (s31 & s63) ^ (s39 & s31), and this value
        // waits untouched until it is ANDed with s55.
        state.s178 = state.s140 ^ state.s178;


        state.s140 = state.s39 & state.s31;


        state.s140 = state.s81 ^ state.s140;


        // s81 is replaced only after its AND value was consumed above. The new s31 & s15 stays in
        // s81 until s7 has been computed and masks it.
        state.s81 = state.s31 & state.s15;


        // s179 keeps the s63 bits where s31 is clear. s181 = s179 | s31 then equals s63 | s31,
        // since (a & ~b) | b = a | b: for a=1100 and b=1010, a & ~b=0100 and the OR gives 1110.
        state.s179 = state.s63 & ~state.s31;


        state.s180 = state.s39 & ~state.s179;


        state.s181 = state.s179 | state.s31;


        state.s182 = state.s39 & state.s181;


        state.s182 = state.s179 ^ state.s182;


        // s147 absorbs s63 | s31 by XOR here and keeps that result until it is combined with s55
        // in a later group.
        state.s147 = state.s181 ^ state.s147;


        state.s181 = state.s39 & state.s181;


        state.s181 = state.s155 ^ state.s181;


        state.s179 = state.s39 & ~state.s179;


        // s155's earlier XOR value is used for the last time on the line above, so the field is
        // free to hold s63 ^ (s39 & s31) for the later s55 steps.
        state.s155 = state.s39 & state.s31;


        state.s155 = state.s63 ^ state.s155;


        state.s183 = state.s39 & ~state.s31;


        // s185 = s31 & ~(s31 & ~s63) reduces to s31 & s63. For s31=1100 and s63=1010 the inner
        // term is 0100, and 1100 & ~0100 = 1000.
        state.s184 = state.s31 & ~state.s63;


        state.s185 = state.s31 & ~state.s184;


        state.s180 = state.s185 ^ state.s180;


        // s85 must read s185 before the next statement overwrites it. The result is later masked
        // by s47 and then XORed with s179.
        state.s85 = state.s185 ^ state.s85;


        state.s185 = state.s39 & ~state.s184;


        state.s185 = state.s184 ^ state.s185;


        state.s183 = state.s184 ^ state.s183;


        state.s186 = state.s39 & ~state.s184;


        state.s186 = state.s31 ^ state.s186;


        state.s187 = state.s184 ^ state.s39;


        // A new group starts from s145 ^= s24. This reads s24 before s24 is itself updated near
        // the end of the method, so the old value is used here.
        state.s145 = state.s24 ^ state.s145;


        // The s188 chain computes s170 ^ (s40 & ~(s62 ^ (s145 & s149))). That result is XORed into
        // s107, and the new s107 is then XORed into s37, which stays unchanged until it meets s7.
        state.s188 = state.s145 & state.s149;


        state.s188 = state.s62 ^ state.s188;


        state.s188 = state.s40 & ~state.s188;


        state.s188 = state.s170 ^ state.s188;


        state.s107 = state.s188 ^ state.s107;


        state.s37 = state.s107 ^ state.s37;


        state.s120 = state.s145 ^ state.s120;


        state.s120 = state.s40 & ~state.s120;


        state.s120 = state.s77 ^ state.s120;


        // s32 is read here with its value from before its own XOR update in the s159 group. Later
        // reads see the updated word.
        state.s120 = state.s120 & ~state.s32;


        state.s25 = state.s145 ^ state.s25;


        state.s103 = state.s25 ^ state.s103;


        state.s120 = state.s103 ^ state.s120;


        // s89's new value is used many times further on as a gate, through both s89 & x and s89 &
        // ~x.
        state.s89 = state.s120 ^ state.s89;


        // s0 & ~s129 reads s129 before s129 absorbs s57 in the s38 group. The s0 value set here
        // feeds s169 next, s19 later, and s71, before s0 is reused as scratch.
        state.s0 = state.s0 & ~state.s129;


        state.s169 = state.s0 ^ state.s169;


        state.s109 = state.s169 ^ state.s109;


        state.s109 = state.s75 & ~state.s109;


        state.s109 = state.s16 ^ state.s109;


        // Once s42 is updated, most of the following statements replace a field x with s42 & x or
        // s42 & ~x. Each such field's previous content is read once and then lost, so none of
        // these fields may be read later expecting its old value.
        state.s42 = state.s109 ^ state.s42;


        state.s109 = state.s152 ^ state.s42;


        // For example, with s42=1110 and an old s80 of 0101, s42 & ~s80 gives 1010.
        state.s80 = state.s42 & ~state.s80;


        state.s141 = state.s42 & state.s141;


        state.s141 = state.s151 ^ state.s141;


        state.s141 = state.s26 & ~state.s141;


        state.s151 = state.s42 & ~state.s34;


        state.s151 = state.s13 ^ state.s151;


        state.s151 = state.s26 & state.s151;


        state.s13 = state.s42 & state.s50;


        state.s13 = state.s59 ^ state.s13;


        state.s144 = state.s42 & state.s144;


        state.s144 = state.s26 & state.s144;


        state.s144 = state.s80 ^ state.s144;


        // OR-ing with s124 forces those bits to one whatever s144 holds. Up to the s55 group, s124
        // is read before its own XOR update; the s42 and s26 masks near the end see the updated
        // word.
        state.s144 = state.s124 | state.s144;


        state.s78 = state.s42 & state.s78;


        state.s78 = state.s138 ^ state.s78;


        state.s27 = state.s42 & state.s27;


        state.s27 = state.s26 & ~state.s27;


        state.s165 = state.s42 & ~state.s165;


        state.s165 = state.s152 ^ state.s165;


        state.s165 = state.s26 & ~state.s165;


        state.s165 = state.s78 ^ state.s165;


        state.s165 = state.s124 | state.s165;


        state.s52 = state.s42 & ~state.s52;


        state.s52 = state.s137 ^ state.s52;


        state.s141 = state.s52 ^ state.s141;


        state.s165 = state.s141 ^ state.s165;


        // s7 is updated here and is then split against s37 by the statements that follow.
        state.s7 = state.s165 ^ state.s7;


        // s81 still holds s31 & s15, so this keeps the s7 bits outside that product.
        state.s81 = state.s7 & ~state.s81;


        // These lines split s7 and s37 four ways: s165 holds bits only in s7, s78 bits only in
        // s37, s137 bits in both, and s141 bits in either. s52 = s141 & ~s37 reproduces s165,
        // since (a | b) & ~b = a & ~b. With s7=1100 and s37=1010: s165 is 0100, s78 0010, s137
        // 1000, s141 1110 and s52 0100.
        state.s165 = state.s7 & ~state.s37;


        state.s141 = state.s37 | state.s7;


        state.s52 = state.s141 & ~state.s37;


        state.s137 = state.s7 & state.s37;


        state.s78 = state.s37 & ~state.s7;


        state.s79 = state.s42 & state.s79;


        state.s79 = state.s106 ^ state.s79;


        state.s151 = state.s79 ^ state.s151;


        state.s151 = state.s124 | state.s151;


        state.s110 = state.s42 & ~state.s110;


        state.s110 = state.s116 ^ state.s110;


        state.s110 = state.s26 & state.s110;


        state.s110 = state.s13 ^ state.s110;


        state.s151 = state.s110 ^ state.s151;


        // s47 absorbs s151, and the new s47 immediately masks s85. s85 still holds the value XORed
        // in from s185 at the start.
        state.s47 = state.s151 ^ state.s47;


        state.s85 = state.s47 & ~state.s85;


        state.s166 = state.s42 & state.s166;


        state.s166 = state.s35 ^ state.s166;


        state.s166 = state.s26 & state.s166;


        state.s166 = state.s109 ^ state.s166;


        state.s142 = state.s42 & ~state.s142;


        state.s142 = state.s118 ^ state.s142;


        state.s73 = state.s42 & ~state.s73;


        state.s73 = state.s69 ^ state.s73;


        state.s73 = state.s26 & ~state.s73;


        state.s73 = state.s142 ^ state.s73;


        state.s73 = state.s73 & ~state.s124;


        state.s73 = state.s166 ^ state.s73;


        // s161 is updated, and s73 is then reused to hold s161 | s134. s134 is only read in this
        // method, never assigned.
        state.s161 = state.s73 ^ state.s161;


        state.s73 = state.s161 | state.s134;


        state.s3 = state.s3 & ~state.s42;


        state.s3 = state.s138 ^ state.s3;


        state.s27 = state.s3 ^ state.s27;


        state.s144 = state.s27 ^ state.s144;


        // s21 absorbs the s144 result here. It is read again only when it is masked by s29 in the
        // s29 group.
        state.s21 = state.s144 ^ state.s21;


        // The s19 chain gives s131 ^ (s117 & ~(s19 & ~s0)). It uses s0 from the s129 mask and s117
        // before s117's own later update.
        state.s19 = state.s19 & ~state.s0;


        state.s19 = state.s117 & ~state.s19;


        state.s19 = state.s131 ^ state.s19;


        state.s128 = state.s19 ^ state.s128;


        // s38 absorbs s128 ^ s19 and becomes the main gate for the next several hundred
        // statements, through s38 & x, s38 & ~x and x | s38.
        state.s38 = state.s128 ^ state.s38;


        state.s128 = state.s38 & ~state.s66;


        state.s128 = state.s43 ^ state.s128;


        // s19 must take s128 & ~s54 before the next line ORs s54 into s128. Swapping the two lines
        // would make s19 zero.
        state.s19 = state.s128 & ~state.s54;


        state.s128 = state.s54 | state.s128;


        state.s131 = state.s157 ^ state.s38;


        state.s144 = state.s131 & ~state.s54;


        state.s111 = state.s131 ^ state.s111;


        state.s27 = state.s125 ^ state.s38;


        state.s27 = state.s27 & ~state.s54;


        state.s3 = state.s38 & state.s164;


        state.s3 = state.s43 ^ state.s3;


        state.s88 = state.s88 | state.s38;


        state.s88 = state.s17 ^ state.s88;


        state.s143 = state.s38 | state.s143;


        state.s143 = state.s104 ^ state.s143;


        // OR-ing with s132 sets every bit where s132 is one. This pattern recurs in the s38 group,
        // and every later x | s132 or x & ~s132 keeps the same relation to s132, which this method
        // only reads.
        state.s143 = state.s132 | state.s143;


        state.s104 = state.s57 ^ state.s38;


        state.s100 = state.s104 ^ state.s100;


        state.s104 = state.s38 & ~state.s164;


        state.s104 = state.s157 ^ state.s104;


        state.s90 = state.s90 | state.s38;


        state.s90 = state.s96 ^ state.s90;


        state.s17 = state.s68 | state.s38;


        state.s17 = state.s132 | state.s17;


        state.s138 = state.s38 & state.s43;


        state.s166 = state.s138 & ~state.s54;


        state.s142 = state.s38 & state.s30;


        state.s142 = state.s30 ^ state.s142;


        state.s144 = state.s142 ^ state.s144;


        state.s142 = state.s38 & ~state.s91;


        state.s142 = state.s43 ^ state.s142;


        state.s19 = state.s142 ^ state.s19;


        state.s19 = state.s76 | state.s19;


        state.s146 = state.s38 & state.s146;


        state.s146 = state.s126 ^ state.s146;


        state.s142 = state.s133 & ~state.s38;


        state.s142 = state.s92 ^ state.s142;


        state.s142 = state.s142 & ~state.s132;


        state.s142 = state.s113 ^ state.s142;


        state.s142 = state.s56 & ~state.s142;


        state.s142 = state.s100 ^ state.s142;


        // s112 absorbs s142 here and is later used as a mask in the s117 and s115 groups.
        state.s112 = state.s142 ^ state.s112;


        state.s142 = state.s38 & state.s30;


        state.s142 = state.s142 & ~state.s54;


        state.s100 = state.s38 & ~state.s30;


        state.s100 = state.s43 ^ state.s100;


        state.s100 = state.s100 & ~state.s54;


        state.s100 = state.s104 ^ state.s100;


        state.s100 = state.s100 & ~state.s76;


        state.s100 = state.s3 ^ state.s100;


        state.s100 = state.s46 | state.s100;


        state.s3 = state.s38 & state.s126;


        state.s17 = state.s3 ^ state.s17;


        state.s17 = state.s56 & state.s17;


        state.s3 = state.s38 & ~state.s164;


        state.s3 = state.s139 ^ state.s3;


        // s104 reads s3 right after s3 became s139 ^ (s38 & ~s164). The next line XORs that same
        // s3 into s142 before s3 is reused.
        state.s104 = state.s54 | state.s3;


        state.s142 = state.s3 ^ state.s142;


        state.s150 = state.s150 | state.s38;


        state.s150 = state.s87 ^ state.s150;


        state.s150 = state.s150 & ~state.s132;


        state.s150 = state.s88 ^ state.s150;


        state.s88 = state.s38 & state.s164;


        state.s88 = state.s139 ^ state.s88;


        state.s27 = state.s88 ^ state.s27;


        state.s27 = state.s76 | state.s27;


        state.s27 = state.s144 ^ state.s27;


        state.s27 = state.s27 | state.s46;


        state.s144 = state.s38 & state.s157;


        state.s144 = state.s139 ^ state.s144;


        state.s65 = state.s38 & state.s65;


        state.s65 = state.s70 ^ state.s65;


        state.s143 = state.s65 ^ state.s143;


        state.s65 = state.s38 & ~state.s139;


        state.s65 = state.s157 ^ state.s65;


        state.s148 = state.s65 ^ state.s148;


        state.s166 = state.s65 ^ state.s166;


        state.s166 = state.s166 & ~state.s76;


        state.s57 = state.s57 | state.s38;


        state.s57 = state.s70 ^ state.s57;


        state.s57 = state.s132 | state.s57;


        state.s57 = state.s90 ^ state.s57;


        state.s57 = state.s56 & state.s57;


        state.s57 = state.s143 ^ state.s57;


        // s51 absorbs s57, after which s57 is reused as scratch starting from s38 & s30.
        state.s51 = state.s57 ^ state.s51;


        state.s57 = state.s38 & state.s30;


        state.s57 = state.s91 ^ state.s57;


        state.s91 = state.s54 & ~state.s57;


        state.s91 = state.s65 ^ state.s91;


        state.s91 = state.s91 & ~state.s76;


        state.s91 = state.s142 ^ state.s91;


        state.s91 = state.s46 | state.s91;


        state.s57 = state.s54 | state.s57;


        state.s57 = state.s138 ^ state.s57;


        state.s57 = state.s76 | state.s57;


        state.s57 = state.s148 ^ state.s57;


        state.s57 = state.s57 & ~state.s46;


        state.s148 = state.s38 & ~state.s66;


        state.s148 = state.s54 | state.s148;


        state.s148 = state.s144 ^ state.s148;


        state.s19 = state.s148 ^ state.s19;


        state.s100 = state.s19 ^ state.s100;


        // s9 absorbs s100. The lines after it pair s9 with s134. s148 and s138 both receive s134 &
        // ~s9 here and are then changed separately: s148 later by its own steps, s138 by an XOR
        // with s115.
        state.s9 = state.s100 ^ state.s9;


        state.s100 = state.s9 ^ state.s134;


        state.s19 = state.s100 & ~state.s63;


        state.s148 = state.s134 & ~state.s9;


        state.s144 = state.s148 & state.s63;


        state.s138 = state.s134 & ~state.s9;


        // Together with the next line this gives s9 ^ (s134 & s9), which is s9 & ~s134. For
        // s9=1100 and s134=1010: 1100 ^ 1000 = 0100.
        state.s142 = state.s134 & state.s9;


        state.s142 = state.s9 ^ state.s142;


        state.s19 = state.s142 ^ state.s19;


        state.s19 = state.s89 & ~state.s19;


        state.s133 = state.s38 & ~state.s133;


        state.s133 = state.s126 ^ state.s133;


        state.s133 = state.s132 | state.s133;


        state.s133 = state.s146 ^ state.s133;


        state.s133 = state.s56 & ~state.s133;


        state.s133 = state.s150 ^ state.s133;


        // s55 absorbs s133 and gates the following group. That group finishes the values started
        // from s31, s39 and s63 at the top.
        state.s55 = state.s133 ^ state.s55;


        // s140 still holds (s31 & s63) ^ (s39 & s31) from the start. Here it is masked by s55 and
        // XORed with s153.
        state.s140 = state.s140 & state.s55;


        state.s140 = state.s153 ^ state.s140;


        state.s140 = state.s47 & ~state.s140;


        state.s179 = state.s55 | state.s179;


        state.s179 = state.s153 ^ state.s179;


        state.s85 = state.s179 ^ state.s85;


        state.s58 = state.s58 & ~state.s55;


        state.s58 = state.s147 ^ state.s58;


        state.s58 = state.s47 & state.s58;


        state.s179 = state.s180 & state.s55;


        state.s179 = state.s160 ^ state.s179;


        state.s140 = state.s179 ^ state.s140;


        state.s140 = state.s89 & ~state.s140;


        state.s140 = state.s85 ^ state.s140;


        // s86 absorbs this s140 value. s86 is not read again until the s24 group, where it masks
        // s119, s131, s83, s172, s173, s6 and s58.
        state.s86 = state.s140 ^ state.s86;


        state.s140 = state.s55 & state.s147;


        state.s140 = state.s63 ^ state.s140;


        state.s187 = state.s55 & ~state.s187;


        state.s187 = state.s8 ^ state.s187;


        state.s187 = state.s47 & ~state.s187;


        state.s184 = state.s184 & state.s55;


        state.s184 = state.s182 ^ state.s184;


        state.s184 = state.s47 & ~state.s184;


        state.s184 = state.s140 ^ state.s184;


        state.s140 = state.s183 & state.s55;


        state.s140 = state.s185 ^ state.s140;


        state.s140 = state.s47 & state.s140;


        state.s185 = state.s55 | state.s63;


        state.s185 = state.s95 ^ state.s185;


        state.s182 = state.s55 & ~state.s95;


        state.s182 = state.s155 ^ state.s182;


        state.s182 = state.s47 & state.s182;


        state.s182 = state.s185 ^ state.s182;


        state.s186 = state.s186 & ~state.s55;


        state.s186 = state.s147 ^ state.s186;


        state.s180 = state.s55 & ~state.s180;


        state.s180 = state.s63 ^ state.s180;


        state.s187 = state.s180 ^ state.s187;


        state.s187 = state.s89 & ~state.s187;


        state.s187 = state.s182 ^ state.s187;


        // s187 is finished by XOR with s56, which at this point still holds its value from before
        // the s117 group reuses it. The result is later split against s22 and s14.
        state.s187 = state.s187 ^ state.s56;


        state.s178 = state.s55 & ~state.s178;


        state.s178 = state.s95 ^ state.s178;


        state.s58 = state.s178 ^ state.s58;


        state.s18 = state.s18 & state.s55;


        state.s18 = state.s48 ^ state.s18;


        state.s140 = state.s18 ^ state.s140;


        state.s140 = state.s89 & ~state.s140;


        state.s140 = state.s184 ^ state.s140;


        // s10 absorbs the s140 chain that combines s18 and s184 under the s89 gate.
        state.s10 = state.s140 ^ state.s10;


        state.s183 = state.s183 & state.s55;


        state.s183 = state.s181 ^ state.s183;


        state.s183 = state.s47 & ~state.s183;


        state.s183 = state.s186 ^ state.s183;


        state.s183 = state.s89 & state.s183;


        state.s183 = state.s58 ^ state.s183;


        // s124 is updated here. All later reads of s124, from the s42 mask onward, see this new
        // word.
        state.s124 = state.s183 ^ state.s124;


        state.s96 = state.s38 & ~state.s96;


        state.s96 = state.s68 ^ state.s96;


        state.s96 = state.s96 & ~state.s132;


        state.s68 = state.s38 & ~state.s30;


        state.s68 = state.s139 ^ state.s68;


        state.s68 = state.s68 & state.s54;


        state.s68 = state.s131 ^ state.s68;


        state.s131 = state.s38 & ~state.s164;


        state.s131 = state.s125 ^ state.s131;


        state.s104 = state.s131 ^ state.s104;


        state.s166 = state.s104 ^ state.s166;


        state.s57 = state.s166 ^ state.s57;


        // s129 absorbs s57. From here on s129 gates s1, s72, s168, s74, s93, s119, s173 and s171
        // with its new value.
        state.s129 = state.s57 ^ state.s129;


        state.s125 = state.s38 & state.s125;


        state.s125 = state.s30 ^ state.s125;


        state.s125 = state.s54 | state.s125;


        state.s125 = state.s3 ^ state.s125;


        state.s125 = state.s125 & ~state.s76;


        state.s125 = state.s68 ^ state.s125;


        state.s91 = state.s125 ^ state.s91;


        // s121 absorbs s91. The two following lines reuse s91 and s125 for masks of s121.
        state.s121 = state.s91 ^ state.s121;


        state.s91 = state.s121 | state.s33;


        state.s125 = state.s154 & ~state.s121;


        state.s66 = state.s38 & ~state.s66;


        state.s66 = state.s127 ^ state.s66;


        state.s128 = state.s66 ^ state.s128;


        state.s128 = state.s76 | state.s128;


        state.s128 = state.s111 ^ state.s128;


        state.s27 = state.s128 ^ state.s27;


        // s61 absorbs s27 and is then combined with s7, s37, s31 and s15 to build the terms that
        // the s29 gate selects.
        state.s61 = state.s27 ^ state.s61;


        state.s27 = state.s61 & ~state.s7;


        state.s128 = state.s61 & state.s7;


        state.s128 = state.s37 ^ state.s128;


        state.s111 = state.s61 & state.s137;


        state.s66 = state.s61 & state.s7;


        state.s66 = state.s141 ^ state.s66;


        state.s127 = state.s31 & ~state.s61;


        state.s68 = state.s61 & ~state.s15;


        state.s3 = state.s61 & state.s78;


        state.s3 = state.s137 ^ state.s3;


        state.s57 = state.s61 & ~state.s7;


        state.s57 = state.s137 ^ state.s57;


        state.s166 = state.s61 & ~state.s37;


        state.s166 = state.s141 ^ state.s166;


        state.s104 = state.s52 ^ state.s61;


        // s139 = (s61 | s31) & ~s31 reduces to s61 & ~s31. It stays in s139 until the s23 group
        // reads it.
        state.s131 = state.s61 | state.s31;


        state.s139 = state.s131 & ~state.s31;


        state.s183 = state.s15 | state.s131;


        state.s58 = state.s131 & ~state.s15;


        // s181 becomes s31 & ~(s61 & s31), which equals s31 & ~s61. For s31=1100 and s61=1010:
        // 1100 & ~1000 = 0100.
        state.s186 = state.s61 & state.s31;


        state.s181 = state.s31 & ~state.s186;


        state.s140 = state.s181 & ~state.s15;


        state.s184 = state.s15 | state.s181;


        state.s18 = state.s141 ^ state.s61;


        state.s48 = state.s61 & state.s7;


        state.s178 = state.s61 ^ state.s31;


        state.s95 = state.s61 & ~state.s137;


        state.s95 = state.s7 ^ state.s95;


        state.s52 = state.s61 & ~state.s52;


        state.s52 = state.s37 ^ state.s52;


        state.s182 = state.s61 & state.s78;


        state.s182 = state.s7 ^ state.s182;


        state.s180 = state.s61 & ~state.s31;


        state.s180 = state.s180 & ~state.s15;


        state.s147 = state.s61 & state.s165;


        state.s147 = state.s137 ^ state.s147;


        state.s185 = state.s61 & state.s7;


        state.s185 = state.s137 ^ state.s185;


        // s137 is reused only after its last read as s7 & s37, on the line above.
        state.s137 = state.s38 & ~state.s30;


        state.s137 = state.s113 ^ state.s137;


        state.s96 = state.s137 ^ state.s96;


        state.s17 = state.s96 ^ state.s17;


        // s29 absorbs s17 and becomes the gate for the next group. s53 then masks several of the
        // results before they are combined with s45.
        state.s29 = state.s17 ^ state.s29;


        state.s17 = state.s29 & ~state.s7;


        state.s17 = state.s128 ^ state.s17;


        state.s182 = state.s182 & ~state.s29;


        state.s182 = state.s18 ^ state.s182;


        state.s18 = state.s111 & ~state.s29;


        state.s18 = state.s37 ^ state.s18;


        state.s18 = state.s18 & ~state.s53;


        state.s147 = state.s147 & ~state.s29;


        state.s147 = state.s48 ^ state.s147;


        state.s141 = state.s141 | state.s29;


        state.s141 = state.s66 ^ state.s141;


        state.s141 = state.s141 & ~state.s53;


        state.s66 = state.s185 & ~state.s29;


        state.s66 = state.s78 ^ state.s66;


        state.s66 = state.s66 & ~state.s53;


        state.s78 = state.s165 & ~state.s29;


        state.s78 = state.s185 ^ state.s78;


        state.s78 = state.s78 & ~state.s53;


        state.s78 = state.s147 ^ state.s78;


        state.s78 = state.s45 & ~state.s78;


        state.s147 = state.s29 & ~state.s7;


        state.s147 = state.s165 ^ state.s147;


        state.s165 = state.s3 & ~state.s29;


        state.s165 = state.s52 ^ state.s165;


        state.s66 = state.s165 ^ state.s66;


        state.s66 = state.s45 & ~state.s66;


        state.s165 = state.s21 & ~state.s29;


        state.s52 = state.s29 | state.s104;


        state.s52 = state.s52 & ~state.s53;


        state.s166 = state.s166 | state.s29;


        state.s166 = state.s57 ^ state.s166;


        state.s166 = state.s53 | state.s166;


        state.s166 = state.s17 ^ state.s166;


        state.s78 = state.s166 ^ state.s78;


        // s2 absorbs the s78 chain, and s78 is immediately rebuilt from s29 & s27.
        state.s2 = state.s78 ^ state.s2;


        state.s78 = state.s29 & state.s27;


        state.s78 = state.s78 & ~state.s53;


        state.s78 = state.s147 ^ state.s78;


        state.s78 = state.s45 & ~state.s78;


        state.s147 = state.s95 & ~state.s29;


        state.s147 = state.s128 ^ state.s147;


        state.s52 = state.s147 ^ state.s52;


        state.s66 = state.s52 ^ state.s66;


        // s159 absorbs s66. s159 is used again once s32 is updated, and later with s76.
        state.s159 = state.s66 ^ state.s159;


        state.s111 = state.s29 & ~state.s111;


        state.s111 = state.s95 ^ state.s111;


        state.s18 = state.s111 ^ state.s18;


        state.s104 = state.s29 & ~state.s104;


        state.s104 = state.s128 ^ state.s104;


        state.s141 = state.s104 ^ state.s141;


        state.s141 = state.s45 & ~state.s141;


        state.s141 = state.s18 ^ state.s141;


        // s4 absorbs s141. The new s4 is paired with s50 and later with s26.
        state.s4 = state.s141 ^ state.s4;


        state.s27 = state.s29 & state.s27;


        state.s27 = state.s3 ^ state.s27;


        state.s27 = state.s53 | state.s27;


        state.s27 = state.s182 ^ state.s27;


        state.s78 = state.s27 ^ state.s78;


        // s22 absorbs s78 and is split against s187. s3 = (s187 & ~s22) | s22 equals s187 | s22,
        // the same as s78. s18 = s22 & ~(s22 & ~s187) equals s22 & s187, the same as s104. For
        // s22=1100 and s187=1010, s141 is 0100 and s18 is 1000.
        state.s22 = state.s78 ^ state.s22;


        state.s78 = state.s187 | state.s22;


        state.s27 = state.s187 ^ state.s22;


        state.s182 = state.s187 & ~state.s22;


        state.s3 = state.s182 | state.s22;


        state.s141 = state.s22 & ~state.s187;


        state.s18 = state.s22 & ~state.s141;


        state.s104 = state.s22 & state.s187;


        // A new group starts from s71 ^= s0, using the s0 value set by the s129 mask. s71 is then
        // passed through the old s117 and folded into s44.
        state.s71 = state.s0 ^ state.s71;


        state.s114 = state.s71 ^ state.s114;


        state.s114 = state.s117 & ~state.s114;


        state.s114 = state.s94 ^ state.s114;


        state.s102 = state.s114 ^ state.s102;


        // s44 is updated and paired with s132 and s122. s44 keeps this value until s93 reads it
        // near the end, after which it becomes scratch.
        state.s44 = state.s102 ^ state.s44;


        state.s102 = state.s44 & ~state.s132;


        state.s114 = state.s102 & ~state.s122;


        state.s102 = state.s102 & ~state.s122;


        state.s94 = state.s132 | state.s44;


        // s71 = (s122 | s94) ^ s94 reduces to s122 & ~s94. For s122=1010 and s94=1100: 1110 ^ 1100
        // = 0010.
        state.s71 = state.s122 | state.s94;


        state.s71 = state.s94 ^ state.s71;


        state.s82 = state.s71 ^ state.s82;


        state.s82 = state.s36 | state.s82;


        state.s71 = state.s94 & ~state.s132;


        state.s71 = state.s122 | state.s71;


        state.s102 = state.s94 ^ state.s102;


        state.s102 = state.s56 & ~state.s102;


        state.s102 = state.s132 ^ state.s102;


        state.s162 = state.s102 ^ state.s162;


        state.s162 = state.s108 | state.s162;


        state.s102 = state.s132 & ~state.s44;


        state.s99 = state.s102 ^ state.s99;


        state.s99 = state.s56 & state.s99;


        state.s82 = state.s99 ^ state.s82;


        state.s82 = state.s82 & ~state.s108;


        state.s99 = state.s102 & ~state.s122;


        state.s99 = state.s99 & ~state.s56;


        state.s99 = state.s36 | state.s99;


        state.s102 = state.s102 & ~state.s122;


        state.s102 = state.s94 ^ state.s102;


        state.s101 = state.s102 ^ state.s101;


        state.s101 = state.s36 | state.s101;


        state.s102 = state.s44 ^ state.s132;


        // s0 is reused here, after its last read as the s129-masked word.
        state.s0 = state.s122 | state.s102;


        state.s0 = state.s94 ^ state.s0;


        state.s128 = state.s56 & ~state.s0;


        state.s114 = state.s102 ^ state.s114;


        state.s114 = state.s56 | state.s114;


        state.s111 = state.s44 & state.s132;


        state.s72 = state.s111 ^ state.s72;


        state.s72 = state.s36 | state.s72;


        state.s95 = state.s111 & ~state.s122;


        state.s95 = state.s94 ^ state.s95;


        state.s95 = state.s36 | state.s95;


        state.s66 = state.s122 | state.s111;


        state.s66 = state.s111 ^ state.s66;


        state.s163 = state.s66 ^ state.s163;


        state.s163 = state.s36 | state.s163;


        state.s66 = state.s111 & state.s56;


        state.s52 = state.s122 | state.s111;


        state.s52 = state.s102 ^ state.s52;


        state.s66 = state.s52 ^ state.s66;


        state.s99 = state.s66 ^ state.s99;


        state.s66 = state.s132 & ~state.s111;


        state.s52 = state.s122 | state.s66;


        state.s52 = state.s56 & ~state.s52;


        state.s147 = state.s122 | state.s66;


        state.s147 = state.s94 ^ state.s147;


        state.s52 = state.s147 ^ state.s52;


        state.s95 = state.s52 ^ state.s95;


        state.s95 = state.s95 & ~state.s108;


        state.s71 = state.s66 ^ state.s71;


        state.s156 = state.s71 ^ state.s156;


        state.s72 = state.s156 ^ state.s72;


        state.s162 = state.s72 ^ state.s162;


        // s23 absorbs the s162 chain. s139 still holds s61 & ~s31 here, so s162 starts as that
        // value XOR s23.
        state.s23 = state.s162 ^ state.s23;


        state.s162 = state.s139 ^ state.s23;


        state.s72 = state.s15 | state.s162;


        state.s156 = state.s162 & state.s15;


        state.s156 = state.s162 ^ state.s156;


        state.s156 = state.s7 & ~state.s156;


        state.s162 = state.s23 & ~state.s186;


        state.s162 = state.s131 ^ state.s162;


        state.s68 = state.s162 ^ state.s68;


        state.s68 = state.s7 & ~state.s68;


        state.s66 = state.s23 & state.s178;


        state.s66 = state.s131 ^ state.s66;


        state.s66 = state.s15 | state.s66;


        state.s52 = state.s23 & ~state.s131;


        state.s52 = state.s127 ^ state.s52;


        state.s72 = state.s52 ^ state.s72;


        state.s72 = state.s7 & ~state.s72;


        state.s52 = state.s23 & state.s61;


        state.s66 = state.s52 ^ state.s66;


        state.s72 = state.s66 ^ state.s72;


        state.s72 = state.s39 & state.s72;


        state.s66 = state.s23 & ~state.s186;


        state.s66 = state.s127 ^ state.s66;


        state.s180 = state.s66 ^ state.s180;


        state.s68 = state.s180 ^ state.s68;


        state.s68 = state.s39 & state.s68;


        state.s180 = state.s23 & state.s61;


        state.s180 = state.s31 ^ state.s180;


        state.s140 = state.s180 ^ state.s140;


        state.s140 = state.s7 & state.s140;


        state.s180 = state.s23 & ~state.s131;


        state.s180 = state.s139 ^ state.s180;


        state.s140 = state.s180 ^ state.s140;


        state.s140 = state.s39 & ~state.s140;


        state.s178 = state.s23 & ~state.s178;


        state.s178 = state.s186 ^ state.s178;


        state.s58 = state.s178 ^ state.s58;


        state.s178 = state.s23 & state.s131;


        state.s178 = state.s181 ^ state.s178;


        state.s184 = state.s178 ^ state.s184;


        state.s184 = state.s7 & state.s184;


        // s83 still holds s15 | s31 from the start. s178 is folded into it, and the result moves
        // on into s81 and s140.
        state.s83 = state.s178 ^ state.s83;


        state.s81 = state.s83 ^ state.s81;


        state.s140 = state.s81 ^ state.s140;


        state.s140 = state.s140 ^ state.s122;


        state.s81 = state.s23 & state.s61;


        state.s81 = state.s61 ^ state.s81;


        state.s81 = state.s81 & state.s15;


        state.s81 = state.s7 & ~state.s81;


        state.s81 = state.s58 ^ state.s81;


        state.s58 = state.s23 & ~state.s131;


        state.s58 = state.s131 ^ state.s58;


        state.s183 = state.s58 ^ state.s183;


        state.s183 = state.s7 & state.s183;


        state.s183 = state.s39 & ~state.s183;


        state.s183 = state.s81 ^ state.s183;


        // s32 is updated and split against s159. s183, s81 and s58 each receive s32 & ~s159, and
        // each is then changed separately further down.
        state.s32 = state.s183 ^ state.s32;


        state.s183 = state.s32 & ~state.s159;


        state.s81 = state.s32 & ~state.s159;


        state.s58 = state.s32 & ~state.s159;


        // s131 = (s159 | s32) ^ s32 reduces to s159 & ~s32.
        state.s131 = state.s159 | state.s32;


        state.s131 = state.s32 ^ state.s131;


        state.s83 = state.s159 | state.s32;


        state.s178 = state.s23 & ~state.s61;


        state.s178 = state.s139 ^ state.s178;


        state.s139 = state.s178 ^ state.s15;


        state.s184 = state.s139 ^ state.s184;


        state.s68 = state.s184 ^ state.s68;


        // s50 absorbs s68 and is split against s4. s180 = s50 & ~s4 set here is read again when s1
        // is built from s42.
        state.s50 = state.s68 ^ state.s50;


        state.s68 = state.s4 | state.s50;


        state.s184 = state.s50 & state.s4;


        state.s139 = state.s50 ^ state.s4;


        state.s181 = state.s4 & ~state.s50;


        state.s186 = state.s4 & ~state.s181;


        state.s180 = state.s50 & ~state.s4;


        state.s66 = state.s4 | state.s180;


        state.s178 = state.s15 | state.s178;


        state.s178 = state.s162 ^ state.s178;


        state.s156 = state.s178 ^ state.s156;


        state.s72 = state.s156 ^ state.s72;


        // s54 absorbs s72. Before this, s54 was read with its older value throughout the s38
        // group.
        state.s54 = state.s72 ^ state.s54;


        state.s71 = state.s56 | state.s71;


        state.s71 = state.s0 ^ state.s71;


        state.s71 = state.s71 & ~state.s36;


        state.s111 = state.s56 | state.s111;


        state.s163 = state.s111 ^ state.s163;


        state.s163 = state.s108 | state.s163;


        state.s163 = state.s99 ^ state.s163;


        // s117 absorbs s163. Reads from here on, paired with s134, s11, s161 and s41, see the new
        // value, while the s19 and s114 chains above saw the old one.
        state.s117 = state.s163 ^ state.s117;


        state.s163 = state.s117 & ~state.s134;


        state.s99 = state.s163 & ~state.s11;


        state.s99 = state.s117 ^ state.s99;


        state.s111 = state.s161 | state.s99;


        state.s111 = state.s117 ^ state.s111;


        state.s111 = state.s41 | state.s111;


        state.s56 = state.s163 & ~state.s161;


        state.s0 = state.s163 & ~state.s161;


        state.s158 = state.s117 & ~state.s158;


        state.s158 = state.s1 ^ state.s158;


        state.s1 = state.s129 & state.s158;


        state.s72 = state.s117 | state.s67;


        state.s72 = state.s72 & ~state.s129;


        state.s72 = state.s158 ^ state.s72;


        state.s158 = state.s134 & ~state.s117;


        state.s156 = state.s158 & ~state.s11;


        state.s178 = state.s156 & ~state.s161;


        state.s156 = state.s161 | state.s156;


        state.s130 = state.s117 | state.s130;


        state.s130 = state.s64 ^ state.s130;


        state.s1 = state.s130 ^ state.s1;


        state.s130 = state.s134 | state.s117;


        state.s162 = state.s11 | state.s130;


        state.s127 = state.s161 | state.s130;


        state.s127 = state.s130 ^ state.s127;


        state.s52 = state.s130 & ~state.s11;


        state.s52 = state.s134 ^ state.s52;


        state.s0 = state.s52 ^ state.s0;


        state.s0 = state.s41 | state.s0;


        state.s52 = state.s130 & ~state.s11;


        state.s147 = state.s130 & ~state.s11;


        state.s94 = state.s130 & ~state.s117;


        state.s166 = state.s11 | state.s94;


        state.s166 = state.s163 ^ state.s166;


        state.s17 = state.s130 & ~state.s11;


        state.s17 = state.s161 | state.s17;


        state.s168 = state.s117 & state.s168;


        state.s168 = state.s129 & ~state.s168;


        state.s57 = state.s134 & state.s117;


        state.s185 = state.s57 & ~state.s11;


        state.s185 = state.s117 ^ state.s185;


        state.s48 = state.s161 | state.s185;


        state.s185 = state.s185 & state.s161;


        state.s185 = state.s117 ^ state.s185;


        state.s185 = state.s41 | state.s185;


        state.s96 = state.s117 & ~state.s57;


        state.s137 = state.s11 | state.s96;


        state.s137 = state.s130 ^ state.s137;


        state.s156 = state.s137 ^ state.s156;


        state.s111 = state.s156 ^ state.s111;


        state.s147 = state.s96 ^ state.s147;


        state.s73 = state.s147 ^ state.s73;


        state.s73 = state.s73 & ~state.s41;


        state.s73 = state.s127 ^ state.s73;


        state.s73 = state.s112 & ~state.s73;


        state.s178 = state.s57 ^ state.s178;


        state.s127 = state.s57 & ~state.s11;


        state.s127 = state.s158 ^ state.s127;


        state.s158 = state.s11 | state.s117;


        state.s158 = state.s130 ^ state.s158;


        state.s158 = state.s161 & ~state.s158;


        state.s158 = state.s117 ^ state.s158;


        state.s158 = state.s158 & ~state.s41;


        state.s6 = state.s6 & ~state.s117;


        state.s74 = state.s117 & state.s74;


        state.s74 = state.s98 ^ state.s74;


        state.s74 = state.s129 & state.s74;


        state.s74 = state.s176 ^ state.s74;


        state.s74 = state.s161 | state.s74;


        state.s74 = state.s1 ^ state.s74;


        // s42 receives a second XOR, now with s74. The masks on s42 that follow, up to the final
        // s26 group, see the twice-updated word.
        state.s42 = state.s74 ^ state.s42;


        state.s74 = state.s42 & ~state.s186;


        state.s74 = state.s50 ^ state.s74;


        state.s74 = state.s124 | state.s74;


        // s1 = s42 & ~s180 is kept untouched until the very last two statements, where it is
        // combined with s177.
        state.s1 = state.s42 & ~state.s180;


        state.s176 = state.s134 ^ state.s117;


        state.s98 = state.s176 & ~state.s11;


        state.s98 = state.s57 ^ state.s98;


        state.s48 = state.s98 ^ state.s48;


        state.s185 = state.s48 ^ state.s185;


        state.s162 = state.s176 ^ state.s162;


        state.s17 = state.s162 ^ state.s17;


        state.s0 = state.s17 ^ state.s0;


        state.s73 = state.s0 ^ state.s73;


        // s14 absorbs s73 and is combined with s187, s22 and the partition terms built from them.
        state.s14 = state.s73 ^ state.s14;


        state.s73 = state.s14 & state.s187;


        state.s73 = state.s187 ^ state.s73;


        state.s0 = state.s78 ^ state.s14;


        state.s17 = state.s14 & state.s187;


        state.s17 = state.s22 ^ state.s17;


        state.s162 = state.s14 & state.s141;


        state.s48 = state.s14 & ~state.s187;


        state.s48 = state.s187 ^ state.s48;


        state.s98 = state.s14 & state.s22;


        state.s98 = state.s141 ^ state.s98;


        state.s57 = state.s14 & state.s182;


        state.s57 = state.s3 ^ state.s57;


        state.s3 = state.s14 & state.s3;


        state.s3 = state.s104 ^ state.s3;


        state.s130 = state.s14 & ~state.s27;


        state.s130 = state.s141 ^ state.s130;


        state.s147 = state.s14 & ~state.s187;


        state.s147 = state.s22 ^ state.s147;


        state.s96 = state.s14 & ~state.s187;


        state.s96 = state.s182 ^ state.s96;


        state.s156 = state.s14 & state.s27;


        state.s156 = state.s27 ^ state.s156;


        state.s137 = state.s14 & ~state.s78;


        state.s137 = state.s104 ^ state.s137;


        state.s104 = state.s14 & state.s187;


        state.s104 = state.s182 ^ state.s104;


        state.s182 = state.s176 & ~state.s11;


        state.s182 = state.s163 ^ state.s182;


        state.s56 = state.s182 ^ state.s56;


        state.s56 = state.s56 & ~state.s41;


        state.s56 = state.s112 & ~state.s56;


        state.s182 = state.s161 | state.s176;


        state.s182 = state.s99 ^ state.s182;


        state.s182 = state.s182 & ~state.s41;


        state.s182 = state.s178 ^ state.s182;


        state.s182 = state.s112 & state.s182;


        state.s182 = state.s111 ^ state.s182;


        // s105 absorbs s182. s182 was built from s111, s178 and s99 under the s41 and s112 masks.
        state.s105 = state.s182 ^ state.s105;


        state.s52 = state.s176 ^ state.s52;


        state.s52 = state.s161 | state.s52;


        state.s52 = state.s166 ^ state.s52;


        state.s158 = state.s52 ^ state.s158;


        state.s56 = state.s158 ^ state.s56;


        // s36 absorbs s56, which has been reused as scratch since the start of the s117 group.
        state.s36 = state.s56 ^ state.s36;


        state.s172 = state.s172 & ~state.s117;


        state.s93 = state.s117 & state.s93;


        state.s93 = state.s129 & state.s93;


        state.s119 = state.s117 & ~state.s119;


        state.s119 = state.s177 ^ state.s119;


        state.s119 = state.s129 & state.s119;


        state.s119 = state.s6 ^ state.s119;


        state.s119 = state.s161 | state.s119;


        state.s173 = state.s117 & state.s173;


        state.s173 = state.s97 ^ state.s173;


        state.s173 = state.s129 & state.s173;


        state.s173 = state.s172 ^ state.s173;


        state.s173 = state.s161 | state.s173;


        state.s173 = state.s72 ^ state.s173;


        // s38 receives its second update here. Its only read after this point is as s38 ^ s173
        // itself.
        state.s38 = state.s173 ^ state.s38;


        state.s173 = state.s161 | state.s117;


        state.s173 = state.s127 ^ state.s173;


        state.s173 = state.s41 | state.s173;


        state.s174 = state.s117 & ~state.s174;


        state.s174 = state.s60 ^ state.s174;


        state.s60 = state.s11 | state.s117;


        state.s60 = state.s161 | state.s60;


        state.s60 = state.s94 ^ state.s60;


        state.s173 = state.s60 ^ state.s173;


        state.s173 = state.s112 & ~state.s173;


        state.s173 = state.s185 ^ state.s173;


        // s76 absorbs s173 and is split against s32 and s159 into the words the s24 gate selects
        // next.
        state.s76 = state.s173 ^ state.s76;


        state.s173 = state.s32 | state.s76;


        state.s185 = state.s159 | state.s173;


        state.s173 = state.s159 | state.s173;


        state.s173 = state.s76 ^ state.s173;


        state.s60 = state.s76 ^ state.s32;


        state.s94 = state.s159 | state.s60;


        state.s127 = state.s60 & ~state.s159;


        state.s72 = state.s60 ^ state.s159;


        // s97 = s32 & ~(s32 & ~s76) reduces to s32 & s76. It is then OR-ed with s159 and XORed
        // back with s172.
        state.s172 = state.s32 & ~state.s76;


        state.s97 = state.s32 & ~state.s172;


        state.s97 = state.s159 | state.s97;


        state.s97 = state.s172 ^ state.s97;


        state.s183 = state.s172 ^ state.s183;


        state.s127 = state.s172 ^ state.s127;


        state.s6 = state.s76 & state.s32;


        state.s6 = state.s6 ^ state.s159;


        state.s177 = state.s76 & ~state.s32;


        state.s56 = state.s32 | state.s177;


        state.s94 = state.s56 ^ state.s94;


        state.s56 = state.s56 & ~state.s159;


        state.s56 = state.s76 ^ state.s56;


        state.s158 = state.s159 | state.s177;


        state.s158 = state.s60 ^ state.s158;


        state.s60 = state.s177 & ~state.s159;


        state.s58 = state.s177 ^ state.s58;


        state.s171 = state.s117 & ~state.s171;


        state.s171 = state.s154 ^ state.s171;


        state.s171 = state.s129 & ~state.s171;


        state.s171 = state.s174 ^ state.s171;


        state.s119 = state.s171 ^ state.s119;


        // s24 receives its update only now, after its earlier read at the top. The terms built
        // from s32, s76 and s159 are then selected by s24 and masked by s86.
        state.s24 = state.s119 ^ state.s24;


        state.s173 = state.s173 & ~state.s24;


        state.s173 = state.s72 ^ state.s173;


        state.s119 = state.s131 & state.s24;


        state.s119 = state.s83 ^ state.s119;


        state.s119 = state.s86 & ~state.s119;


        state.s56 = state.s24 | state.s56;


        state.s81 = state.s24 & ~state.s81;


        state.s81 = state.s94 ^ state.s81;


        state.s131 = state.s131 & state.s24;


        state.s131 = state.s185 ^ state.s131;


        state.s119 = state.s131 ^ state.s119;


        state.s131 = state.s172 & ~state.s24;


        state.s131 = state.s172 ^ state.s131;


        state.s131 = state.s86 & ~state.s131;


        state.s131 = state.s81 ^ state.s131;


        state.s158 = state.s24 & ~state.s158;


        state.s158 = state.s72 ^ state.s158;


        state.s83 = state.s24 & ~state.s83;


        state.s83 = state.s127 ^ state.s83;


        state.s83 = state.s86 & ~state.s83;


        state.s83 = state.s56 ^ state.s83;


        state.s172 = state.s24 & ~state.s172;


        state.s172 = state.s76 ^ state.s172;


        state.s172 = state.s86 & ~state.s172;


        state.s172 = state.s173 ^ state.s172;


        state.s97 = state.s97 ^ state.s24;


        state.s173 = state.s24 & ~state.s6;


        state.s173 = state.s76 ^ state.s173;


        state.s173 = state.s173 & state.s86;


        state.s173 = state.s97 ^ state.s173;


        state.s6 = state.s24 | state.s6;


        state.s6 = state.s72 ^ state.s6;


        state.s6 = state.s86 & ~state.s6;


        state.s72 = state.s32 | state.s24;


        state.s58 = state.s58 & state.s24;


        state.s58 = state.s183 ^ state.s58;


        state.s58 = state.s86 & ~state.s58;


        state.s58 = state.s158 ^ state.s58;


        state.s158 = state.s24 & ~state.s32;


        state.s60 = state.s60 & state.s24;


        state.s60 = state.s32 ^ state.s60;


        state.s6 = state.s60 ^ state.s6;


        state.s60 = state.s24 & ~state.s32;


        state.s175 = state.s117 & state.s175;


        state.s175 = state.s136 ^ state.s175;


        state.s93 = state.s175 ^ state.s93;


        state.s93 = state.s93 & ~state.s161;


        state.s64 = state.s117 & ~state.s64;


        state.s64 = state.s167 ^ state.s64;


        state.s168 = state.s64 ^ state.s168;


        state.s93 = state.s168 ^ state.s93;


        // s44 still holds the value it received from s102, so s93 is finished with it before the
        // next statements reuse s44.
        state.s93 = state.s93 ^ state.s44;


        state.s122 = state.s44 & ~state.s122;


        state.s122 = state.s102 ^ state.s122;


        state.s114 = state.s122 ^ state.s114;


        state.s71 = state.s114 ^ state.s71;


        state.s95 = state.s71 ^ state.s95;


        // s115 absorbs s95 and is combined with s9, s134 and s63. The outcomes are selected by s89
        // and masked with s112.
        state.s115 = state.s95 ^ state.s115;


        state.s95 = state.s9 & ~state.s115;


        state.s71 = state.s134 & state.s95;


        state.s114 = state.s115 & state.s9;


        state.s102 = state.s134 & state.s114;


        state.s102 = state.s95 ^ state.s102;


        state.s102 = state.s63 | state.s102;


        state.s95 = state.s9 | state.s115;


        state.s95 = state.s134 & ~state.s95;


        state.s95 = state.s95 & state.s63;


        state.s95 = state.s100 ^ state.s95;


        state.s100 = state.s115 & ~state.s9;


        state.s44 = state.s134 & state.s100;


        state.s44 = state.s100 ^ state.s44;


        state.s44 = state.s44 & state.s63;


        state.s71 = state.s100 ^ state.s71;


        state.s168 = state.s63 | state.s71;


        state.s71 = state.s71 & state.s63;


        state.s100 = state.s9 | state.s100;


        state.s64 = state.s134 & state.s100;


        state.s64 = state.s114 ^ state.s64;


        state.s71 = state.s64 ^ state.s71;


        state.s100 = state.s100 ^ state.s134;


        state.s100 = state.s63 & state.s100;


        state.s100 = state.s142 ^ state.s100;


        state.s100 = state.s89 & ~state.s100;


        state.s142 = state.s115 & ~state.s63;


        state.s142 = state.s148 ^ state.s142;


        state.s142 = state.s89 & ~state.s142;


        state.s142 = state.s71 ^ state.s142;


        state.s142 = state.s142 & ~state.s112;


        state.s71 = state.s115 ^ state.s9;


        state.s144 = state.s71 ^ state.s144;


        state.s144 = state.s89 & state.s144;


        state.s144 = state.s95 ^ state.s144;


        state.s95 = state.s134 & ~state.s71;


        state.s95 = state.s9 ^ state.s95;


        state.s148 = state.s63 | state.s95;


        state.s95 = state.s63 | state.s95;


        state.s64 = state.s134 & ~state.s71;


        state.s64 = state.s115 ^ state.s64;


        state.s95 = state.s64 ^ state.s95;


        state.s95 = state.s89 & ~state.s95;


        state.s95 = state.s168 ^ state.s95;


        state.s95 = state.s95 & ~state.s112;


        state.s168 = state.s134 & ~state.s71;


        state.s168 = state.s63 | state.s168;


        state.s114 = state.s134 & ~state.s115;


        state.s114 = state.s71 ^ state.s114;


        state.s114 = state.s114 ^ state.s63;


        state.s138 = state.s115 ^ state.s138;


        state.s102 = state.s138 ^ state.s102;


        state.s19 = state.s102 ^ state.s19;


        state.s95 = state.s19 ^ state.s95;


        // s30 absorbs s95 and immediately clears bits of s17. s17 still holds its value from the
        // s14 group.
        state.s30 = state.s95 ^ state.s30;


        state.s17 = state.s17 & ~state.s30;


        state.s95 = state.s89 & state.s138;


        state.s95 = state.s114 ^ state.s95;


        state.s142 = state.s95 ^ state.s142;


        // s40 absorbs s142 and is paired with s24 and s32. This builds the words s60, s72, s102,
        // s175, s185 and s171.
        state.s40 = state.s142 ^ state.s40;


        state.s142 = state.s40 ^ state.s24;


        state.s95 = state.s32 | state.s40;


        state.s95 = state.s142 ^ state.s95;


        state.s114 = state.s40 & ~state.s24;


        state.s19 = state.s114 & ~state.s32;


        state.s102 = state.s114 & ~state.s32;


        state.s167 = state.s24 | state.s114;


        state.s175 = state.s167 & ~state.s32;


        state.s136 = state.s167 & ~state.s32;


        state.s136 = state.s24 ^ state.s136;


        state.s60 = state.s114 ^ state.s60;


        state.s183 = state.s114 & ~state.s32;


        state.s183 = state.s24 ^ state.s183;


        state.s97 = state.s40 | state.s24;


        state.s72 = state.s97 ^ state.s72;


        state.s97 = state.s40 & ~state.s32;


        state.s56 = state.s24 & ~state.s40;


        state.s102 = state.s56 ^ state.s102;


        state.s127 = state.s24 & ~state.s56;


        state.s175 = state.s127 ^ state.s175;


        state.s81 = state.s32 | state.s127;


        state.s81 = state.s56 ^ state.s81;


        state.s185 = state.s56 & ~state.s32;


        state.s185 = state.s167 ^ state.s185;


        state.s167 = state.s56 ^ state.s32;


        state.s94 = state.s40 & ~state.s32;


        state.s94 = state.s40 ^ state.s94;


        state.s171 = state.s40 & state.s24;


        state.s171 = state.s171 & ~state.s32;


        state.s171 = state.s127 ^ state.s171;


        state.s148 = state.s138 ^ state.s148;


        state.s148 = state.s89 & state.s148;


        state.s168 = state.s138 ^ state.s168;


        state.s148 = state.s168 ^ state.s148;


        state.s148 = state.s148 | state.s112;


        state.s148 = state.s144 ^ state.s148;


        // s12 absorbs the s148 chain before s148 is reused for s134 & s115.
        state.s12 = state.s148 ^ state.s12;


        state.s148 = state.s134 & state.s115;


        state.s148 = state.s71 ^ state.s148;


        state.s71 = state.s63 & state.s148;


        state.s71 = state.s138 ^ state.s71;


        state.s100 = state.s71 ^ state.s100;


        state.s148 = state.s63 & ~state.s148;


        state.s148 = state.s64 ^ state.s148;


        state.s148 = state.s89 & state.s148;


        state.s148 = state.s44 ^ state.s148;


        state.s148 = state.s112 | state.s148;


        state.s148 = state.s100 ^ state.s148;


        // s26 absorbs s148 and is paired with s4, s50, s180 and s181. The results are gated by the
        // twice-updated s42 and by the updated s124.
        state.s26 = state.s148 ^ state.s26;


        state.s148 = state.s26 & state.s4;


        state.s148 = state.s4 ^ state.s148;


        state.s148 = state.s42 & ~state.s148;


        state.s100 = state.s26 & state.s180;


        state.s100 = state.s4 ^ state.s100;


        state.s44 = state.s42 & ~state.s100;


        state.s100 = state.s42 & ~state.s100;


        state.s64 = state.s4 ^ state.s26;


        state.s64 = state.s42 & ~state.s64;


        state.s71 = state.s26 & state.s139;


        state.s71 = state.s139 ^ state.s71;


        state.s138 = state.s42 & ~state.s26;


        state.s144 = state.s26 & state.s4;


        state.s144 = state.s186 ^ state.s144;


        state.s144 = state.s42 & ~state.s144;


        state.s168 = state.s26 & ~state.s180;


        state.s168 = state.s181 ^ state.s168;


        state.s138 = state.s168 ^ state.s138;


        state.s148 = state.s168 ^ state.s148;


        state.s148 = state.s148 & ~state.s124;


        state.s168 = state.s26 & ~state.s4;


        state.s168 = state.s181 ^ state.s168;


        state.s168 = state.s42 & state.s168;


        state.s127 = state.s26 & state.s181;


        state.s127 = state.s181 ^ state.s127;


        state.s174 = state.s26 & ~state.s181;


        state.s174 = state.s50 ^ state.s174;


        state.s64 = state.s174 ^ state.s64;


        state.s64 = state.s64 & ~state.s124;


        state.s68 = state.s26 & ~state.s68;


        state.s68 = state.s68 & ~state.s42;


        state.s68 = state.s124 | state.s68;


        state.s68 = state.s138 ^ state.s68;


        state.s138 = state.s26 & state.s50;


        state.s138 = state.s186 ^ state.s138;


        state.s138 = state.s42 & ~state.s138;


        state.s174 = state.s26 & state.s4;


        state.s174 = state.s42 & ~state.s174;


        state.s174 = state.s71 ^ state.s174;


        state.s174 = state.s174 & ~state.s124;


        state.s177 = state.s26 & ~state.s181;


        state.s177 = state.s4 ^ state.s177;


        // The method ends by XORing s177 into s1, which still holds s42 & ~s180. That s1 is then
        // XORed into s74, which still holds s124 | (s50 ^ (s42 & ~s186)).
        state.s1 = state.s177 ^ state.s1;


        state.s74 = state.s1 ^ state.s74;
    }

}
