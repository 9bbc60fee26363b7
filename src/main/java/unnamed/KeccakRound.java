/*
 * Runs one fixed sequence of roughly a thousand AND, OR, AND-NOT and XOR assignments over the
 * numbered word fields of a CipherState and updates it in place. KeccakRound keeps the state it
 * was built with. Each transform call starts from whatever values the fields hold and leaves its
 * results there, so the outcome of a call depends on every earlier call on the same state. Many
 * fields are updated by XORing a freshly built term into themselves (x148, x99, x26, x58, x60,
 * x30, x8, x40, x37, x2, x39, x43 and others), and the steps after such an update read the new
 * value. Most other fields are overwritten again and again as intermediates, so the steps must run
 * in exactly the given order.
 */
package unnamed;

/**
 * Holds one CipherState for its whole life through a final field. The constructor stores the
 * caller's reference, not a copy, so every write made by transform is visible to any other code
 * holding the same CipherState. Because all intermediates live in that shared object, two
 * transform calls on the same state must not run at the same time.
 */
final class KeccakRound implements BlockTransform {
    private final CipherState state;

    /**
     * The reference is stored without a check; a null state is accepted here and only fails with a
     * NullPointerException at the first field access inside transform.
     */
    KeccakRound(CipherState state) {
        this.state = state;
    }

    // Bitsliced boolean circuit over the shared state words; the buffers are not read or written here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Only &, |, ^ and ~ appear in this method, with no shifts or arithmetic, so bit i of
        // every result depends only on bit i of the fields read, and tracing one bit position with
        // 0s and 1s is enough to check any step. Here x160 holds x120 ^ x160 ^ x25 just long
        // enough to fold it into x148. The later x160 = x150 ^ x39 overwrites it, so x148 must be
        // updated first.
        state.x160 = state.x120 ^ state.x160;
        state.x160 = state.x160 ^ state.x25;
        state.x148 = state.x160 ^ state.x148;
        // Reads the incoming x150 before the step after next reuses x150 for x1 ^ x55; swapping
        // them would feed the new x150 into x121. The result is x150 ^ (x25 & x121), so wherever
        // x25 is 0, x121 just takes the bit of x150.
        state.x121 = state.x25 & state.x121;
        state.x121 = state.x150 ^ state.x121;
        state.x150 = state.x1 ^ state.x55;
        state.x160 = state.x150 ^ state.x39;
        // x150 ^ (x39 | x150) equals x39 & ~x150. With x39=1, x150=0 the OR is 1 and 0 ^ 1 = 1;
        // with x39=1, x150=1 it is 1 ^ 1 = 0; with x39=0 it is x150 ^ x150 = 0. That term is
        // folded into x73.
        state.x120 = state.x39 | state.x150;
        state.x120 = state.x150 ^ state.x120;
        state.x73 = state.x120 ^ state.x73;
        // The OR is built a second time because x120 no longer holds it after the XOR above.
        // Masking with ~x63 clears every bit where x63 is set; then x155 is mixed in and the
        // result is folded into x145.
        state.x120 = state.x39 | state.x150;
        state.x120 = state.x120 & ~state.x63;
        state.x120 = state.x155 ^ state.x120;
        state.x145 = state.x120 ^ state.x145;
        // Builds x73 ^ (x47 | (x138 ^ (x63 | (x55 ^ (x1 & ~x39))))) in x120, reading x73 after it
        // absorbed the previous term and x138 before it is reassigned. Wherever x47 is 1 the inner
        // chain is hidden and the result is ~x73. The value stays in x120 until it is combined
        // into x138 and then into x60.
        state.x120 = state.x1 & ~state.x39;
        state.x120 = state.x55 ^ state.x120;
        state.x120 = state.x63 | state.x120;
        state.x120 = state.x138 ^ state.x120;
        state.x120 = state.x47 | state.x120;
        state.x120 = state.x73 ^ state.x120;
        // Starts a new x73 = x121 ^ (x63 & ~(x147 ^ ((x1 ^ x17) & x25))). Here x121 is the value
        // just produced, and x147 is still the incoming field, because x147 is only replaced by
        // x55 & x1 after this chain.
        state.x73 = state.x1 ^ state.x17;
        state.x73 = state.x73 & state.x25;
        state.x73 = state.x147 ^ state.x73;
        state.x73 = state.x63 & ~state.x73;
        state.x73 = state.x121 ^ state.x73;
        // x99 absorbs the x73 term, and x26 then absorbs the updated x99, so x26 is XORed with the
        // old x99 and the new term together. x99 and x73 are reused right away for x26 & ~x42 and
        // x42 | x26, which is why those two masks must follow the x26 update.
        state.x99 = state.x73 ^ state.x99;
        state.x26 = state.x99 ^ state.x26;
        state.x99 = state.x26 & ~state.x42;
        state.x73 = state.x42 | state.x26;
        // From here on x147 means x55 & x1; the x138, x135 and x70 steps below read this product,
        // not the incoming field.
        state.x147 = state.x55 & state.x1;
        state.x138 = state.x147 & state.x63;
        state.x138 = state.x141 ^ state.x138;
        state.x138 = state.x138 & ~state.x47;
        // x70 becomes x47 | (x70 ^ x135 ^ x147), so every bit where x47 is 1 is forced to 1
        // whatever the XOR gives. x135 is then reused for x160 ^ (x63 | (x150 ^ (x147 & ~x39))),
        // where x160 is x150 ^ x39 and x150 is x1 ^ x55.
        state.x135 = state.x147 ^ state.x135;
        state.x70 = state.x135 ^ state.x70;
        state.x70 = state.x47 | state.x70;
        state.x135 = state.x147 & ~state.x39;
        state.x135 = state.x150 ^ state.x135;
        state.x135 = state.x63 | state.x135;
        state.x135 = state.x160 ^ state.x135;
        // x85 = x72 ^ ((x135 ^ x85) | x31), so where x31 is 1 the inner term is 1 and x85 becomes
        // ~x72. The result is folded into x58. x85 and x72 are then reused for x42 & ~x58 and x26
        // & ~x58, so those masks see the updated x58.
        state.x85 = state.x135 ^ state.x85;
        state.x85 = state.x85 | state.x31;
        state.x85 = state.x72 ^ state.x85;
        state.x58 = state.x85 ^ state.x58;
        state.x85 = state.x42 & ~state.x58;
        state.x72 = state.x26 & ~state.x58;
        // x135 is taken again for x91 ^ (x39 | x147), reading the incoming x91 before the next
        // steps overwrite it. x91 then becomes x147 ^ (x147 & ~x39), which equals x147 & x39: with
        // x147=1, x39=1 the AND-NOT is 0 and 1 ^ 0 = 1; with x147=1, x39=0 it is 1 and 1 ^ 1 = 0.
        state.x135 = state.x39 | state.x147;
        state.x135 = state.x91 ^ state.x135;
        state.x91 = state.x147 & ~state.x39;
        state.x91 = state.x147 ^ state.x91;
        // x150 becomes x89 ^ (x91 & ~x63) and is mixed into x138. The x31 OR and the x120 chain
        // from above then complete the term that x60 absorbs. x89 is read here before it is reused
        // as a product of x6 below.
        state.x150 = state.x91 & ~state.x63;
        state.x150 = state.x89 ^ state.x150;
        state.x138 = state.x150 ^ state.x138;
        state.x138 = state.x138 | state.x31;
        state.x138 = state.x120 ^ state.x138;
        // Everything from here down to the x157 chain is built from the updated x60 together with
        // x6, x38 and x14, so none of these products may move above this update. The incoming
        // x111, x161, x159 and x92 are each read before being replaced.
        state.x60 = state.x138 ^ state.x60;
        state.x138 = state.x6 & state.x60;
        state.x120 = state.x6 & ~state.x60;
        state.x120 = state.x120 & state.x14;
        state.x120 = state.x60 ^ state.x120;
        state.x111 = state.x60 ^ state.x111;
        // x89 and x150 both receive x6 & x60 & ~x38. x150 is then modified twice more, so x89 is
        // what keeps the plain product for the later x30 step.
        state.x150 = state.x60 & ~state.x38;
        state.x89 = state.x6 & state.x150;
        state.x150 = state.x6 & state.x150;
        state.x150 = state.x60 ^ state.x150;
        state.x161 = state.x150 ^ state.x161;
        state.x150 = state.x150 & ~state.x14;
        state.x150 = state.x60 ^ state.x150;
        // x141 = x38 & ~x60 is read unchanged by the x155 steps. It is then turned into x14 & ~(x6
        // & x141) and XORed with x111, which at this point still holds x60 ^ x111 from the update
        // above.
        state.x141 = state.x38 & ~state.x60;
        state.x155 = state.x6 & state.x141;
        state.x155 = state.x141 ^ state.x155;
        state.x155 = state.x155 & ~state.x14;
        state.x141 = state.x6 & state.x141;
        state.x141 = state.x14 & ~state.x141;
        state.x141 = state.x111 ^ state.x141;
        // x111 is replaced by x38 | x60 only after its accumulated value was consumed, and is
        // replaced again by x38 & x60 further down. With that AND, x60 & ~x111 equals x60 & ~x38:
        // x60=1, x38=0 gives x111=0 and a result of 1; x60=1, x38=1 gives x111=1 and a result of
        // 0.
        state.x111 = state.x38 | state.x60;
        state.x106 = state.x6 & ~state.x111;
        state.x138 = state.x111 ^ state.x138;
        state.x138 = state.x14 & ~state.x138;
        state.x132 = state.x111 & ~state.x60;
        state.x132 = state.x6 & ~state.x132;
        state.x132 = state.x111 ^ state.x132;
        state.x111 = state.x38 & state.x60;
        state.x97 = state.x111 ^ state.x6;
        state.x97 = state.x14 | state.x97;
        state.x108 = state.x60 & ~state.x111;
        state.x110 = state.x6 & ~state.x108;
        state.x66 = state.x110 & state.x14;
        state.x110 = state.x14 | state.x110;
        // The incoming x159 is read twice, for x110 and for x92, before it is overwritten with x38
        // ^ x60; moving that overwrite earlier would change both results.
        state.x110 = state.x159 ^ state.x110;
        state.x108 = state.x6 & ~state.x108;
        state.x108 = state.x111 ^ state.x108;
        state.x97 = state.x108 ^ state.x97;
        state.x92 = state.x111 ^ state.x92;
        state.x92 = state.x14 & state.x92;
        state.x92 = state.x159 ^ state.x92;
        state.x159 = state.x38 ^ state.x60;
        state.x136 = state.x6 & ~state.x159;
        state.x136 = state.x111 ^ state.x136;
        state.x138 = state.x136 ^ state.x138;
        state.x159 = state.x159 ^ state.x6;
        state.x66 = state.x159 ^ state.x66;
        // x157 = x145 ^ ((x109 ^ (x47 | (x91 ^ x157))) & ~x31), with x91 = x147 & x39 and x145
        // from the top of the method, and the result is folded into x10. x109 is still the
        // incoming field here, since it only becomes x9 & ~x1 afterwards.
        state.x157 = state.x91 ^ state.x157;
        state.x157 = state.x47 | state.x157;
        state.x157 = state.x109 ^ state.x157;
        state.x157 = state.x157 & ~state.x31;
        state.x157 = state.x145 ^ state.x157;
        state.x10 = state.x157 ^ state.x10;
        // x55 & ~x147, with x147 = x55 & x1, equals x55 & ~x1: x55=1, x1=1 gives 1 & 0 = 0, and
        // x55=1, x1=0 gives 1. The chain then yields x154 ^ (x39 | (x55 & ~x1)) in x147, which
        // feeds x64 and, through x70, the x8 update.
        state.x147 = state.x55 & ~state.x147;
        state.x147 = state.x39 | state.x147;
        state.x147 = state.x154 ^ state.x147;
        state.x154 = state.x63 & ~state.x147;
        state.x154 = state.x160 ^ state.x154;
        state.x64 = state.x154 ^ state.x64;
        state.x147 = state.x147 & ~state.x63;
        state.x147 = state.x135 ^ state.x147;
        state.x70 = state.x147 ^ state.x70;
        state.x70 = state.x70 & ~state.x31;
        state.x70 = state.x64 ^ state.x70;
        state.x8 = state.x70 ^ state.x8;
        // After x8 is updated, its AND and AND-NOT products with x32 go into several fields. Equal
        // products sit in separate fields because each is later changed along a different path.
        // x160 = x32 ^ (x8 & ~x32) equals x8 | x32: x8=1, x32=0 gives 1 ^ 0 = 1; x8=1, x32=1 gives
        // 0 ^ 1 = 1; x8=0, x32=0 gives 0.
        state.x70 = state.x8 & ~state.x32;
        state.x64 = state.x8 & state.x32;
        state.x147 = state.x64 & ~state.x24;
        state.x135 = state.x64 & ~state.x24;
        state.x154 = state.x8 & state.x32;
        state.x160 = state.x8 & ~state.x32;
        state.x160 = state.x32 ^ state.x160;
        state.x157 = state.x8 & state.x32;
        state.x145 = state.x8 & ~state.x32;
        // x109 becomes x9 & ~x1 and feeds two chains: this one into x126, x151 and x30, and a
        // later one into x67 and x40. It must keep this value until the x67 update, after which it
        // is replaced by a product of x17 and x1.
        state.x109 = state.x9 & ~state.x1;
        state.x126 = state.x109 ^ state.x126;
        state.x126 = state.x126 & ~state.x63;
        state.x126 = state.x121 ^ state.x126;
        state.x151 = state.x126 ^ state.x151;
        state.x30 = state.x151 ^ state.x30;
        // The freshly updated x30 is folded into several results of the x60 block, each in the
        // form z ^ (x30 | t) or z ^ (t & ~x30). Where x30 is 1 the first form gives ~z and the
        // second gives z, so x30 chooses between them bit by bit.
        state.x89 = state.x30 | state.x89;
        state.x89 = state.x120 ^ state.x89;
        state.x132 = state.x30 | state.x132;
        state.x132 = state.x108 ^ state.x132;
        state.x155 = state.x30 | state.x155;
        state.x155 = state.x97 ^ state.x155;
        state.x143 = state.x30 ^ state.x143;
        // x97 = x0 | x30, and x108 = x97 & ~x30, which equals x0 & ~x30 (x0=1, x30=1 gives 1 & 0 =
        // 0; x0=1, x30=0 gives 1). Together with x121 = x0 & x30, x81 = x0 & ~x30, x164 = x30 &
        // ~x0 and x66 = x0 ^ x30, these are the x0/x30 combinations that the steps below mask with
        // x54.
        state.x97 = state.x0 | state.x30;
        state.x108 = state.x97 & ~state.x30;
        state.x120 = state.x54 & ~state.x108;
        state.x120 = state.x0 ^ state.x120;
        state.x151 = state.x54 & ~state.x97;
        state.x151 = state.x97 ^ state.x151;
        state.x126 = state.x54 & ~state.x97;
        state.x121 = state.x0 & state.x30;
        // x91, x159 and x136 all start as x54 & x121. x159 keeps that product, while x91 and x136
        // have x0 and x30 mixed in.
        state.x91 = state.x54 & state.x121;
        state.x91 = state.x0 ^ state.x91;
        state.x159 = state.x54 & state.x121;
        state.x136 = state.x54 & state.x121;
        state.x136 = state.x30 ^ state.x136;
        state.x81 = state.x0 & ~state.x30;
        state.x126 = state.x81 ^ state.x126;
        // x54 & x81 is written into x119, x87, x96, x163 and last into x81 itself, so every copy
        // could still read x0 & ~x30 before x81 was replaced.
        state.x119 = state.x54 & state.x81;
        state.x77 = state.x81 ^ state.x54;
        state.x87 = state.x54 & state.x81;
        state.x87 = state.x30 ^ state.x87;
        state.x96 = state.x54 & state.x81;
        state.x163 = state.x54 & state.x81;
        state.x163 = state.x121 ^ state.x163;
        state.x81 = state.x54 & state.x81;
        // Reads x106 = x6 & ~(x38 | x60) from the x60 block before x106 is reused for x54 & x30,
        // and reads x111 = x38 & x60 before it is masked with ~x30.
        state.x111 = state.x111 & ~state.x30;
        state.x111 = state.x106 ^ state.x111;
        state.x106 = state.x54 & state.x30;
        state.x106 = state.x121 ^ state.x106;
        state.x164 = state.x30 & ~state.x0;
        state.x119 = state.x164 ^ state.x119;
        state.x164 = state.x54 & state.x164;
        state.x138 = state.x30 | state.x138;
        state.x138 = state.x141 ^ state.x138;
        state.x141 = state.x54 & state.x30;
        state.x141 = state.x0 ^ state.x141;
        state.x161 = state.x161 & ~state.x30;
        state.x161 = state.x92 ^ state.x161;
        state.x110 = state.x110 & ~state.x30;
        state.x110 = state.x66 ^ state.x110;
        // x66 is reused for x0 ^ x30 only after x110 consumed its old value; it ends up as x0 ^
        // (x54 & ~(x0 ^ x30)).
        state.x66 = state.x0 ^ state.x30;
        state.x92 = state.x54 & ~state.x66;
        state.x164 = state.x66 ^ state.x164;
        state.x96 = state.x66 ^ state.x96;
        state.x66 = state.x54 & ~state.x66;
        state.x66 = state.x0 ^ state.x66;
        state.x150 = state.x150 & ~state.x30;
        state.x150 = state.x83 ^ state.x150;
        // x109 still holds x9 & ~x1 here. The chain gives x40 the term x13 ^ (x33 & ~(x122 ^ x67 ^
        // x109 ^ x95)), with x13, x122, x67 and x95 read in their incoming form before they are
        // reused just below.
        state.x67 = state.x109 ^ state.x67;
        state.x122 = state.x67 ^ state.x122;
        state.x95 = state.x122 ^ state.x95;
        state.x95 = state.x33 & ~state.x95;
        state.x95 = state.x13 ^ state.x95;
        state.x40 = state.x95 ^ state.x40;
        // x95 and x13 both get x24 & ~x40, and x122 and x67 both get x40 | x24. Each copy is later
        // XORed with a different product of x2 and x24, so the four fields carry different values
        // by the end.
        state.x95 = state.x24 & ~state.x40;
        state.x13 = state.x24 & ~state.x40;
        state.x122 = state.x40 | state.x24;
        state.x67 = state.x40 | state.x24;
        // x1 ^ (x17 | x1) equals x17 & ~x1: x17=1, x1=0 gives 0 ^ 1 = 1; x17=1, x1=1 gives 1 ^ 1 =
        // 0; x17=0 gives x1 ^ x1 = 0. Masked by x25 and mixed with x156, it reaches x12 through
        // x90, together with the x148 updated at the start.
        state.x109 = state.x17 | state.x1;
        state.x109 = state.x1 ^ state.x109;
        state.x109 = state.x109 & state.x25;
        state.x109 = state.x156 ^ state.x109;
        state.x90 = state.x109 ^ state.x90;
        state.x90 = state.x33 & ~state.x90;
        state.x90 = state.x148 ^ state.x90;
        state.x12 = state.x90 ^ state.x12;
        // Reads x2 before x2 is updated much further down, so this chain sees the incoming x2. x37
        // then absorbs x124 ^ (x56 | (x80 ^ x139 ^ (x104 & ~x2))).
        state.x104 = state.x104 & ~state.x2;
        state.x104 = state.x139 ^ state.x104;
        state.x80 = state.x104 ^ state.x80;
        state.x80 = state.x56 | state.x80;
        state.x80 = state.x124 ^ state.x80;
        state.x37 = state.x80 ^ state.x37;
        // The updated x37 gates a family of steps of the form y = z ^ (x37 & y) or y = z ^ (x37 &
        // ~y). Where x37 is 0 the gated term vanishes and y simply takes z; for example, x68
        // becomes x18 where x37 is 0 and x68 ^ x18 where it is 1. The results are then ORed with,
        // or masked by, x61 or x130.
        state.x68 = state.x37 & state.x68;
        state.x68 = state.x18 ^ state.x68;
        state.x68 = state.x68 | state.x61;
        // x18 is overwritten only after the x68 step has read it. Both x75 steps read the incoming
        // x75, since x75 itself is gated only in the second of them.
        state.x18 = state.x37 & state.x75;
        state.x18 = state.x65 ^ state.x18;
        state.x18 = state.x130 | state.x18;
        state.x140 = state.x37 & state.x140;
        state.x140 = state.x94 ^ state.x140;
        state.x78 = state.x37 & ~state.x78;
        state.x78 = state.x128 ^ state.x78;
        state.x74 = state.x37 & state.x74;
        state.x74 = state.x76 ^ state.x74;
        state.x74 = state.x74 | state.x61;
        state.x76 = state.x37 & ~state.x118;
        state.x76 = state.x79 ^ state.x76;
        state.x18 = state.x76 ^ state.x18;
        state.x75 = state.x37 & state.x75;
        state.x75 = state.x144 ^ state.x75;
        state.x75 = state.x130 | state.x75;
        state.x125 = state.x37 & state.x125;
        state.x125 = state.x71 ^ state.x125;
        state.x125 = state.x125 & ~state.x61;
        state.x84 = state.x37 & ~state.x84;
        state.x84 = state.x69 ^ state.x84;
        state.x68 = state.x84 ^ state.x68;
        // x16 absorbs x84 ^ ((x18 ^ (x37 & x68)) | x61), and the block that follows combines x16
        // with x8, x32, x24 and x0. x157, x154, x145, x160, x70 and x64 enter this block still
        // holding the x8/x32 products from above.
        state.x16 = state.x68 ^ state.x16;
        state.x68 = state.x32 & state.x16;
        state.x157 = state.x68 ^ state.x157;
        state.x157 = state.x24 | state.x157;
        // x32 & ~(x32 & x16) equals x32 & ~x16, so x84 becomes x68 ^ (x8 & ~(x32 & ~x16)), with
        // x68 = x32 & x16.
        state.x84 = state.x32 & ~state.x68;
        state.x84 = state.x8 & ~state.x84;
        state.x84 = state.x68 ^ state.x84;
        state.x69 = state.x8 & state.x68;
        state.x71 = state.x8 & state.x16;
        state.x144 = state.x71 & ~state.x24;
        state.x144 = state.x160 ^ state.x144;
        state.x71 = state.x24 | state.x71;
        state.x76 = state.x32 & ~state.x16;
        state.x76 = state.x76 ^ state.x8;
        state.x135 = state.x76 ^ state.x135;
        state.x135 = state.x135 & ~state.x0;
        state.x79 = state.x16 & ~state.x32;
        state.x128 = state.x8 & state.x79;
        state.x128 = state.x68 ^ state.x128;
        state.x128 = state.x24 | state.x128;
        state.x128 = state.x84 ^ state.x128;
        state.x154 = state.x79 ^ state.x154;
        state.x84 = state.x154 & ~state.x24;
        state.x84 = state.x70 ^ state.x84;
        state.x84 = state.x84 & ~state.x0;
        state.x84 = state.x144 ^ state.x84;
        state.x154 = state.x24 & ~state.x154;
        state.x154 = state.x70 ^ state.x154;
        state.x154 = state.x0 | state.x154;
        // x144 is reused for x79 & ~x0 only after the x84 step consumed its previous value. The OR
        // of x79 with x24 must likewise come after this read.
        state.x144 = state.x79 & ~state.x0;
        state.x79 = state.x79 | state.x24;
        state.x68 = state.x16 | state.x32;
        state.x94 = state.x68 ^ state.x8;
        state.x157 = state.x94 ^ state.x157;
        state.x94 = state.x68 & ~state.x32;
        state.x145 = state.x94 ^ state.x145;
        state.x65 = state.x145 | state.x24;
        state.x65 = state.x64 ^ state.x65;
        state.x65 = state.x65 & ~state.x0;
        state.x145 = state.x145 | state.x24;
        state.x145 = state.x76 ^ state.x145;
        state.x154 = state.x145 ^ state.x154;
        state.x145 = state.x8 & ~state.x68;
        state.x145 = state.x68 ^ state.x145;
        state.x145 = state.x24 & ~state.x145;
        state.x145 = state.x160 ^ state.x145;
        state.x144 = state.x145 ^ state.x144;
        // x145 is reused for x16 ^ x32 after its earlier form reached x144. x69 then ends as x70 ^
        // (x24 & (x145 ^ x69)), where x69 was x8 & x16 & x32 and x70 is x8 & ~x32.
        state.x145 = state.x16 ^ state.x32;
        state.x160 = state.x8 & state.x145;
        state.x160 = state.x94 ^ state.x160;
        state.x79 = state.x160 ^ state.x79;
        state.x79 = state.x79 & ~state.x0;
        state.x79 = state.x128 ^ state.x79;
        state.x71 = state.x145 ^ state.x71;
        state.x135 = state.x71 ^ state.x135;
        state.x147 = state.x145 ^ state.x147;
        state.x147 = state.x0 | state.x147;
        state.x147 = state.x157 ^ state.x147;
        state.x69 = state.x145 ^ state.x69;
        state.x69 = state.x24 & state.x69;
        state.x69 = state.x70 ^ state.x69;
        state.x65 = state.x69 ^ state.x65;
        // x37 gates three more fields. x75 absorbs x131 ^ (x37 & x115), x118 becomes (x133 ^ (x37
        // & ~x118)) | x130, and x107 ends as x78 ^ ((x114 ^ (x37 & ~x107)) & ~x61) before x22
        // absorbs it.
        state.x115 = state.x37 & state.x115;
        state.x115 = state.x131 ^ state.x115;
        state.x75 = state.x115 ^ state.x75;
        state.x118 = state.x37 & ~state.x118;
        state.x118 = state.x133 ^ state.x118;
        state.x118 = state.x118 | state.x130;
        state.x107 = state.x37 & ~state.x107;
        state.x107 = state.x114 ^ state.x107;
        state.x107 = state.x107 & ~state.x61;
        state.x107 = state.x78 ^ state.x107;
        // The updated x22 selects between pairs of x60-block results. x89 = x150 ^ (x89 & x22)
        // keeps x150 wherever x22 is 0, and the x111, x132 and x161 steps use x22 & ~y the same
        // way. The four results are folded into x29, x33, x51 and x55.
        state.x22 = state.x107 ^ state.x22;
        state.x111 = state.x22 & ~state.x111;
        state.x111 = state.x110 ^ state.x111;
        state.x29 = state.x111 ^ state.x29;
        state.x89 = state.x89 & state.x22;
        state.x89 = state.x150 ^ state.x89;
        state.x33 = state.x89 ^ state.x33;
        state.x132 = state.x22 & ~state.x132;
        state.x132 = state.x138 ^ state.x132;
        state.x51 = state.x132 ^ state.x51;
        state.x161 = state.x22 & ~state.x161;
        state.x161 = state.x155 ^ state.x161;
        state.x55 = state.x161 ^ state.x55;
        // x117 is rebuilt as x142 ^ (x37 & ~x117) and XORed into x118. x62 then absorbs x75 ^ (x59
        // & x118), so the x118 it reads already contains that term.
        state.x117 = state.x37 & ~state.x117;
        state.x117 = state.x142 ^ state.x117;
        state.x118 = state.x117 ^ state.x118;
        state.x117 = state.x59 & state.x118;
        state.x117 = state.x75 ^ state.x117;
        state.x62 = state.x117 ^ state.x62;
        // The updated x62 then gates the x0/x30/x54 combinations. Each step masks one of them with
        // x62 or ~x62 and XORs in another, and many are masked again with x38 or ORed with x46, so
        // x62, x38 and x46 act as nested bitwise selectors. These chains end in the x11, x9 and
        // x61 updates.
        state.x117 = state.x163 & ~state.x62;
        state.x117 = state.x66 ^ state.x117;
        state.x117 = state.x38 & ~state.x117;
        state.x66 = state.x120 & ~state.x62;
        state.x66 = state.x136 ^ state.x66;
        state.x97 = state.x97 & ~state.x62;
        state.x97 = state.x91 ^ state.x97;
        state.x97 = state.x38 & ~state.x97;
        state.x87 = state.x87 & ~state.x62;
        state.x87 = state.x120 ^ state.x87;
        state.x91 = state.x62 & ~state.x119;
        state.x91 = state.x121 ^ state.x91;
        state.x151 = state.x151 & ~state.x62;
        state.x151 = state.x30 ^ state.x151;
        state.x97 = state.x151 ^ state.x97;
        state.x97 = state.x46 | state.x97;
        state.x151 = state.x120 & ~state.x62;
        state.x151 = state.x163 ^ state.x151;
        state.x151 = state.x38 & state.x151;
        state.x141 = state.x62 | state.x141;
        state.x141 = state.x77 ^ state.x141;
        state.x151 = state.x141 ^ state.x151;
        state.x97 = state.x151 ^ state.x97;
        state.x11 = state.x97 ^ state.x11;
        // x31 absorbs x154 ^ (x65 & ~x62). Reads of x31 earlier in the method saw the incoming
        // value; every read from here on sees this update.
        state.x65 = state.x65 & ~state.x62;
        state.x65 = state.x154 ^ state.x65;
        state.x31 = state.x65 ^ state.x31;
        // With x31 and x55 both updated, their combinations are stored for the x39 block much
        // further down. x97 = (x31 | x55) & ~x55 equals x31 & ~x55, x141 = x55 & ~(x55 & x31)
        // equals x55 & ~x31, and x136 = x31 ^ x55. x77 and x142 hold the same two AND-NOT products
        // computed directly, while x65 and x151 keep the OR and the AND.
        state.x65 = state.x31 | state.x55;
        state.x97 = state.x65 & ~state.x55;
        state.x151 = state.x55 & state.x31;
        state.x141 = state.x55 & ~state.x151;
        state.x77 = state.x31 & ~state.x55;
        state.x136 = state.x31 ^ state.x55;
        state.x142 = state.x55 & ~state.x31;
        state.x96 = state.x96 & ~state.x62;
        state.x96 = state.x108 ^ state.x96;
        state.x108 = state.x62 | state.x164;
        state.x108 = state.x126 ^ state.x108;
        state.x108 = state.x38 & ~state.x108;
        state.x108 = state.x87 ^ state.x108;
        // x84 is not folded into itself; it becomes x130 ^ x135 ^ (x62 | x84), so wherever x62 is
        // 1 it is x130 ^ ~x135.
        state.x84 = state.x62 | state.x84;
        state.x84 = state.x135 ^ state.x84;
        state.x84 = state.x84 ^ state.x130;
        // x9 absorbs a nested selection: the x163 term masked by x38, with x91 as the fallback,
        // then an OR with x46, and x108 mixed in last.
        state.x135 = state.x62 & ~state.x0;
        state.x135 = state.x163 ^ state.x135;
        state.x135 = state.x38 & state.x135;
        state.x135 = state.x91 ^ state.x135;
        state.x135 = state.x46 | state.x135;
        state.x135 = state.x108 ^ state.x135;
        state.x9 = state.x135 ^ state.x9;
        state.x159 = state.x159 & ~state.x62;
        state.x159 = state.x81 ^ state.x159;
        state.x159 = state.x38 & ~state.x159;
        state.x159 = state.x66 ^ state.x159;
        state.x106 = state.x62 | state.x106;
        state.x106 = state.x119 ^ state.x106;
        state.x117 = state.x106 ^ state.x117;
        state.x79 = state.x62 & ~state.x79;
        state.x79 = state.x154 ^ state.x79;
        state.x27 = state.x79 ^ state.x27;
        state.x79 = state.x0 & ~state.x62;
        state.x79 = state.x143 ^ state.x79;
        state.x79 = state.x38 & ~state.x79;
        // After x41 absorbs x147 ^ (x144 & ~x62), its products with x33 fill x144, x147, x143,
        // x154, x106, x119 and x66. x106 = x41 ^ (x33 & ~x41) equals x33 | x41: x33=1, x41=0 gives
        // 1 ^ 0 = 1; x33=1, x41=1 gives 0 ^ 1 = 1; x33=0, x41=1 gives 1.
        state.x144 = state.x144 & ~state.x62;
        state.x144 = state.x147 ^ state.x144;
        state.x41 = state.x144 ^ state.x41;
        state.x144 = state.x33 & state.x41;
        state.x147 = state.x33 & state.x41;
        state.x143 = state.x33 & ~state.x41;
        state.x154 = state.x33 & state.x41;
        state.x106 = state.x33 & ~state.x41;
        state.x106 = state.x41 ^ state.x106;
        state.x119 = state.x33 & state.x41;
        state.x66 = state.x33 & state.x41;
        // x61 absorbs x159 ^ ((x92 ^ (x62 | x120) ^ x79) & ~x46), where x79 holds the x38-masked
        // x143 term. x79 is then reused for x61 ^ x31 and later masked with ~x23.
        state.x120 = state.x62 | state.x120;
        state.x120 = state.x92 ^ state.x120;
        state.x79 = state.x120 ^ state.x79;
        state.x79 = state.x79 & ~state.x46;
        state.x79 = state.x159 ^ state.x79;
        state.x61 = state.x79 ^ state.x61;
        state.x79 = state.x61 ^ state.x31;
        // x121 is not XORed into itself: the chain ends by XORing x59 into the computed term, and
        // the result then serves as a selector in the x43 block.
        state.x121 = state.x62 | state.x121;
        state.x121 = state.x164 ^ state.x121;
        state.x121 = state.x38 & ~state.x121;
        state.x121 = state.x96 ^ state.x121;
        state.x121 = state.x46 | state.x121;
        state.x121 = state.x117 ^ state.x121;
        state.x121 = state.x121 ^ state.x59;
        state.x118 = state.x118 | state.x59;
        state.x118 = state.x75 ^ state.x118;
        state.x52 = state.x118 ^ state.x52;
        // The updated x52 drives a block with x28, x36, x44, x6 and x60, whose terms are folded
        // into x3, x5, x23 and x17. x75 = x52 & ~x28 gives x117 = x52 & ~x75, which equals x52 &
        // x28: x52=1, x28=1 gives x75=0 and a result of 1; x52=1, x28=0 gives x75=1 and a result
        // of 0.
        state.x118 = state.x28 | state.x52;
        state.x118 = state.x36 & ~state.x118;
        state.x118 = state.x52 ^ state.x118;
        state.x75 = state.x52 & ~state.x28;
        state.x117 = state.x52 & ~state.x75;
        state.x96 = state.x44 | state.x117;
        state.x164 = state.x36 & state.x75;
        state.x164 = state.x75 ^ state.x164;
        state.x152 = state.x75 ^ state.x152;
        state.x152 = state.x152 & ~state.x44;
        state.x152 = state.x123 ^ state.x152;
        state.x152 = state.x6 & state.x152;
        state.x159 = state.x36 & state.x75;
        state.x129 = state.x75 ^ state.x129;
        state.x152 = state.x129 ^ state.x152;
        state.x152 = state.x152 & ~state.x60;
        state.x129 = state.x36 & ~state.x52;
        state.x102 = state.x52 ^ state.x102;
        state.x102 = state.x102 & ~state.x44;
        state.x102 = state.x52 ^ state.x102;
        state.x102 = state.x6 & state.x102;
        state.x102 = state.x118 ^ state.x102;
        state.x102 = state.x60 | state.x102;
        state.x118 = state.x52 & ~state.x44;
        state.x118 = state.x164 ^ state.x118;
        state.x118 = state.x6 & state.x118;
        state.x118 = state.x112 ^ state.x118;
        state.x118 = state.x60 | state.x118;
        state.x112 = state.x28 & ~state.x52;
        state.x120 = state.x36 & ~state.x112;
        state.x120 = state.x52 ^ state.x120;
        state.x120 = state.x44 | state.x120;
        state.x120 = state.x159 ^ state.x120;
        state.x120 = state.x6 & state.x120;
        state.x159 = state.x36 & ~state.x112;
        state.x159 = state.x159 & ~state.x44;
        state.x92 = state.x112 & ~state.x44;
        state.x112 = state.x36 & state.x112;
        state.x112 = state.x28 ^ state.x112;
        state.x112 = state.x112 & state.x44;
        state.x112 = state.x6 & ~state.x112;
        state.x81 = state.x28 & state.x52;
        state.x135 = state.x36 & state.x81;
        state.x135 = state.x52 ^ state.x135;
        state.x135 = state.x135 & ~state.x44;
        state.x135 = state.x164 ^ state.x135;
        state.x135 = state.x6 & ~state.x135;
        state.x81 = state.x81 ^ state.x36;
        state.x81 = state.x81 & state.x44;
        state.x81 = state.x123 ^ state.x81;
        state.x81 = state.x6 & state.x81;
        state.x123 = state.x28 ^ state.x52;
        state.x164 = state.x36 & ~state.x123;
        state.x164 = state.x117 ^ state.x164;
        state.x96 = state.x164 ^ state.x96;
        state.x81 = state.x96 ^ state.x81;
        state.x96 = state.x123 ^ state.x36;
        state.x164 = state.x96 ^ state.x44;
        state.x112 = state.x164 ^ state.x112;
        state.x102 = state.x112 ^ state.x102;
        state.x3 = state.x102 ^ state.x3;
        // x106, the x33 | x41 value, is masked with the updated x3 right away. x102 is reused for
        // x3 & x33 only after its own term has reached x3.
        state.x106 = state.x106 & ~state.x3;
        state.x102 = state.x3 & state.x33;
        state.x129 = state.x123 ^ state.x129;
        state.x159 = state.x129 ^ state.x159;
        state.x135 = state.x159 ^ state.x135;
        state.x118 = state.x135 ^ state.x118;
        state.x5 = state.x118 ^ state.x5;
        // The x5 and x51 combinations kept for the x43 block are set here. x159 = (x5 | x51) &
        // ~x51 and x129 both equal x5 & ~x51, x164 = x51 & ~(x51 & x5) equals x51 & ~x5, and x118,
        // x135 and x112 hold the XOR, the OR and the AND. None of these fields is reassigned
        // before that block reads it.
        state.x118 = state.x5 ^ state.x51;
        state.x135 = state.x5 | state.x51;
        state.x159 = state.x135 & ~state.x51;
        state.x129 = state.x5 & ~state.x51;
        state.x112 = state.x51 & state.x5;
        state.x164 = state.x51 & ~state.x112;
        state.x117 = state.x36 & state.x123;
        state.x117 = state.x75 ^ state.x117;
        state.x92 = state.x117 ^ state.x92;
        state.x117 = state.x6 & state.x92;
        state.x117 = state.x92 ^ state.x117;
        state.x117 = state.x60 | state.x117;
        state.x117 = state.x81 ^ state.x117;
        state.x23 = state.x117 ^ state.x23;
        // x79, currently x61 ^ x31, is cleared wherever the updated x23 is 1.
        state.x79 = state.x79 & ~state.x23;
        // x123 ^ (x36 & ~x123) equals x123 | x36, so x117 is x96 ^ (x44 | x123 | x36), with x96 =
        // x123 ^ x36 and x123 = x28 ^ x52. Together with x120 and x152 it forms the term that x17
        // absorbs.
        state.x117 = state.x36 & ~state.x123;
        state.x117 = state.x123 ^ state.x117;
        state.x117 = state.x44 | state.x117;
        state.x117 = state.x96 ^ state.x117;
        state.x120 = state.x117 ^ state.x120;
        state.x152 = state.x120 ^ state.x152;
        state.x17 = state.x152 ^ state.x17;
        // x4 absorbs the x37-gated x125 combined with x82 ^ (x37 & ~x127). The block that follows
        // works on the new x4 with x26, x42, x58 and x12.
        state.x127 = state.x37 & ~state.x127;
        state.x127 = state.x82 ^ state.x127;
        state.x125 = state.x127 ^ state.x125;
        state.x4 = state.x125 ^ state.x4;
        // x153 and x149 are read in their incoming form before x153 becomes x26 & x4. x125 = x4 &
        // ~x153 then equals x4 & ~x26: x4=1, x26=1 gives x153=1 and a result of 0; x4=1, x26=0
        // gives 1.
        state.x149 = state.x4 | state.x149;
        state.x149 = state.x153 ^ state.x149;
        state.x149 = state.x12 & ~state.x149;
        state.x153 = state.x26 & state.x4;
        state.x125 = state.x4 & ~state.x153;
        state.x127 = state.x42 | state.x125;
        state.x127 = state.x153 ^ state.x127;
        state.x82 = state.x58 | state.x127;
        state.x152 = state.x58 | state.x125;
        state.x73 = state.x125 ^ state.x73;
        state.x125 = state.x125 ^ state.x42;
        state.x120 = state.x42 | state.x153;
        state.x120 = state.x4 ^ state.x120;
        state.x99 = state.x153 ^ state.x99;
        state.x99 = state.x58 | state.x99;
        state.x99 = state.x120 ^ state.x99;
        state.x120 = state.x42 | state.x153;
        state.x120 = state.x153 ^ state.x120;
        state.x120 = state.x58 | state.x120;
        state.x117 = state.x42 | state.x153;
        // x101 and x158 are read for x96 before each is updated in place a few steps later. x96 =
        // x12 & ~(x158 ^ (x101 & x4)) later absorbs x146 ^ (x4 | x103).
        state.x96 = state.x101 & state.x4;
        state.x96 = state.x158 ^ state.x96;
        state.x96 = state.x12 & ~state.x96;
        state.x123 = state.x4 & ~state.x42;
        state.x81 = state.x58 | state.x123;
        state.x81 = state.x125 ^ state.x81;
        state.x101 = state.x101 & ~state.x4;
        state.x101 = state.x137 ^ state.x101;
        state.x149 = state.x101 ^ state.x149;
        state.x158 = state.x4 | state.x158;
        state.x158 = state.x116 ^ state.x158;
        state.x116 = state.x26 & ~state.x4;
        state.x103 = state.x4 | state.x103;
        state.x103 = state.x146 ^ state.x103;
        state.x96 = state.x103 ^ state.x96;
        state.x134 = state.x134 & state.x4;
        state.x134 = state.x137 ^ state.x134;
        state.x137 = state.x26 ^ state.x4;
        state.x117 = state.x137 ^ state.x117;
        state.x117 = state.x117 & ~state.x58;
        state.x103 = state.x137 & ~state.x42;
        state.x101 = state.x42 | state.x137;
        state.x101 = state.x116 ^ state.x101;
        state.x72 = state.x101 ^ state.x72;
        state.x101 = state.x137 & ~state.x42;
        state.x101 = state.x26 ^ state.x101;
        state.x98 = state.x98 & ~state.x4;
        state.x98 = state.x146 ^ state.x98;
        state.x98 = state.x12 & state.x98;
        state.x98 = state.x158 ^ state.x98;
        // x98 and x149 are combined with x58 under complementary masks. x63 receives x149 ^ (x58 &
        // ~x98), which is x149 where x58 is 0, and x53 receives x149 ^ (x98 & ~x58), which is x149
        // where x58 is 1. Reads of x63 above saw its incoming value; the x39 block below reads
        // this update.
        state.x158 = state.x58 & ~state.x98;
        state.x158 = state.x149 ^ state.x158;
        state.x63 = state.x158 ^ state.x63;
        state.x98 = state.x98 & ~state.x58;
        state.x98 = state.x149 ^ state.x98;
        state.x53 = state.x98 ^ state.x53;
        // x98 and x149 both get x53 | x29, x158 = x29 ^ (x53 | x29) equals x53 & ~x29, and x146
        // gets the XOR of the two. These overwrite the values that fed the x63 and x53 updates.
        state.x98 = state.x53 | state.x29;
        state.x149 = state.x53 | state.x29;
        state.x158 = state.x53 | state.x29;
        state.x158 = state.x29 ^ state.x158;
        state.x146 = state.x29 ^ state.x53;
        state.x100 = state.x100 & ~state.x4;
        state.x100 = state.x162 ^ state.x100;
        state.x100 = state.x12 & state.x100;
        state.x100 = state.x134 ^ state.x100;
        // x100 and x96 meet x58 twice in complementary forms. x35 absorbs x96 ^ (x58 | x100) and,
        // after the x3/x35/x11 products are taken, x49 absorbs x96 ^ (x58 & x100). Where x58 is 0
        // these are x96 ^ x100 and x96.
        state.x134 = state.x58 | state.x100;
        state.x134 = state.x96 ^ state.x134;
        state.x35 = state.x134 ^ state.x35;
        // x162 = x3 & ~(x3 & ~x35) equals x3 & x35, and x92 = x3 | (x35 & ~x3) equals x3 | x35.
        // The x11 products are taken from x35 & ~x3 and from ~(x35 | x3).
        state.x134 = state.x3 & ~state.x35;
        state.x162 = state.x3 & ~state.x134;
        state.x116 = state.x35 & state.x3;
        state.x125 = state.x35 & ~state.x3;
        state.x92 = state.x3 | state.x125;
        state.x75 = state.x125 & state.x11;
        state.x108 = state.x125 & state.x11;
        state.x91 = state.x35 ^ state.x3;
        state.x163 = state.x35 | state.x3;
        state.x87 = state.x11 & ~state.x163;
        state.x126 = state.x11 & ~state.x163;
        state.x161 = state.x163 & state.x11;
        state.x100 = state.x100 & state.x58;
        state.x100 = state.x96 ^ state.x100;
        state.x49 = state.x100 ^ state.x49;
        state.x100 = state.x4 & ~state.x42;
        state.x100 = state.x137 ^ state.x100;
        state.x120 = state.x100 ^ state.x120;
        // x153 still holds x26 & x4 for these steps and is replaced by x4 | x26 only after its
        // last such read. x132 = x153 & ~x4 then equals x26 & ~x4.
        state.x100 = state.x4 & ~state.x26;
        state.x96 = state.x100 & ~state.x42;
        state.x96 = state.x153 ^ state.x96;
        state.x155 = state.x100 & ~state.x42;
        state.x155 = state.x100 ^ state.x155;
        state.x117 = state.x155 ^ state.x117;
        state.x100 = state.x100 & ~state.x42;
        state.x100 = state.x137 ^ state.x100;
        state.x82 = state.x100 ^ state.x82;
        state.x100 = state.x4 & ~state.x42;
        state.x100 = state.x153 ^ state.x100;
        state.x100 = state.x100 & ~state.x58;
        state.x153 = state.x4 | state.x26;
        state.x100 = state.x153 ^ state.x100;
        state.x137 = state.x153 & ~state.x42;
        state.x137 = state.x153 ^ state.x137;
        state.x137 = state.x58 & state.x137;
        state.x137 = state.x123 ^ state.x137;
        state.x123 = state.x42 | state.x153;
        state.x123 = state.x153 ^ state.x123;
        state.x155 = state.x58 | state.x123;
        state.x155 = state.x127 ^ state.x155;
        state.x152 = state.x123 ^ state.x152;
        state.x127 = state.x123 & state.x58;
        state.x132 = state.x153 & ~state.x4;
        state.x85 = state.x132 ^ state.x85;
        state.x127 = state.x132 ^ state.x127;
        state.x132 = state.x58 | state.x132;
        state.x132 = state.x123 ^ state.x132;
        state.x103 = state.x153 ^ state.x103;
        state.x103 = state.x58 | state.x103;
        state.x103 = state.x73 ^ state.x103;
        // x2 absorbs the x61-ORed x74 chain combined with x88 ^ (x37 & ~x93). The block that
        // follows builds products of the new x2 with x40, x24 and x32, and several of them are
        // stored twice for separate paths.
        state.x93 = state.x37 & ~state.x93;
        state.x93 = state.x88 ^ state.x93;
        state.x74 = state.x93 ^ state.x74;
        state.x2 = state.x74 ^ state.x2;
        state.x74 = state.x26 & ~state.x2;
        state.x74 = state.x2 ^ state.x74;
        state.x93 = state.x2 & ~state.x40;
        state.x88 = state.x2 ^ state.x40;
        state.x73 = state.x2 & ~state.x24;
        state.x153 = state.x73 & ~state.x40;
        // x122 still holds x40 | x24, and x73 here is x2 & ~x24, so x122 becomes x32 & ~((x2 &
        // ~x24) ^ (x40 | x24)).
        state.x122 = state.x73 ^ state.x122;
        state.x122 = state.x32 & ~state.x122;
        state.x73 = state.x2 & ~state.x10;
        state.x123 = state.x40 | state.x2;
        state.x138 = state.x24 & state.x2;
        state.x89 = state.x138 & ~state.x40;
        state.x153 = state.x138 ^ state.x153;
        state.x153 = state.x32 | state.x153;
        state.x123 = state.x138 ^ state.x123;
        state.x123 = state.x123 ^ state.x32;
        state.x150 = state.x2 & ~state.x138;
        state.x111 = state.x40 | state.x150;
        state.x110 = state.x111 & ~state.x32;
        state.x111 = state.x111 | state.x32;
        state.x93 = state.x150 ^ state.x93;
        state.x107 = state.x138 & ~state.x32;
        state.x78 = state.x2 & ~state.x32;
        state.x114 = state.x24 & ~state.x2;
        state.x115 = state.x114 & ~state.x40;
        state.x131 = state.x114 & ~state.x40;
        state.x131 = state.x2 ^ state.x131;
        state.x131 = state.x32 & state.x131;
        state.x131 = state.x150 ^ state.x131;
        state.x95 = state.x114 ^ state.x95;
        state.x95 = state.x95 & ~state.x32;
        // x114 is reused for x24 | x2 only after x115, x131 and x95 have read its AND-NOT form,
        // x24 & ~x2.
        state.x114 = state.x24 | state.x2;
        state.x115 = state.x114 ^ state.x115;
        state.x78 = state.x115 ^ state.x78;
        state.x115 = state.x40 | state.x114;
        state.x115 = state.x138 ^ state.x115;
        state.x115 = state.x115 | state.x32;
        state.x115 = state.x114 ^ state.x115;
        state.x114 = state.x40 | state.x114;
        state.x122 = state.x114 ^ state.x122;
        state.x107 = state.x114 ^ state.x107;
        state.x114 = state.x114 | state.x32;
        state.x138 = state.x2 & ~state.x40;
        state.x69 = state.x138 & ~state.x32;
        state.x69 = state.x88 ^ state.x69;
        // x88 = x24 ^ x2 replaces the earlier x2 ^ x40 after the x69 step consumed it. It then
        // feeds x13, x67 and x89, and finally x110 through x88 ^ x40.
        state.x88 = state.x24 ^ state.x2;
        state.x70 = state.x40 | state.x88;
        state.x70 = state.x70 | state.x32;
        state.x145 = state.x40 | state.x88;
        state.x145 = state.x2 ^ state.x145;
        state.x70 = state.x145 ^ state.x70;
        state.x13 = state.x88 ^ state.x13;
        state.x114 = state.x13 ^ state.x114;
        state.x13 = state.x88 & ~state.x40;
        state.x13 = state.x32 & state.x13;
        state.x13 = state.x138 ^ state.x13;
        state.x67 = state.x88 ^ state.x67;
        state.x95 = state.x67 ^ state.x95;
        state.x89 = state.x88 ^ state.x89;
        state.x153 = state.x89 ^ state.x153;
        state.x88 = state.x88 ^ state.x40;
        state.x110 = state.x88 ^ state.x110;
        // Here x37 gates through its complement. x113 = x133 ^ (x113 & ~x37) keeps x133 wherever
        // x37 is 1, the reverse of the x37 & y steps above. x133 is read before it is reused, and
        // x34 then absorbs x18 ^ (x59 & (x140 ^ (x113 & ~x130))).
        state.x113 = state.x113 & ~state.x37;
        state.x113 = state.x133 ^ state.x113;
        state.x130 = state.x113 & ~state.x130;
        state.x130 = state.x140 ^ state.x130;
        state.x140 = state.x59 & state.x130;
        state.x140 = state.x18 ^ state.x140;
        state.x34 = state.x140 ^ state.x34;
        // The updated x34 drives a block with x2, x26 and x10 and the selectors x50, x86 and x105.
        // Terms ANDed with x50 or x86 count only where that field is 1, and terms ANDed with ~x105
        // only where x105 is 0. The block ends in the x47, x21 and x39 updates.
        state.x103 = state.x34 | state.x103;
        state.x103 = state.x85 ^ state.x103;
        state.x132 = state.x132 & ~state.x34;
        state.x132 = state.x127 ^ state.x132;
        state.x132 = state.x50 & ~state.x132;
        state.x127 = state.x26 & state.x34;
        state.x85 = state.x127 & ~state.x10;
        state.x140 = state.x34 | state.x2;
        state.x113 = state.x140 | state.x10;
        state.x133 = state.x140 & ~state.x2;
        state.x88 = state.x26 & ~state.x133;
        state.x89 = state.x26 & ~state.x133;
        state.x133 = state.x26 & ~state.x133;
        state.x133 = state.x2 ^ state.x133;
        state.x133 = state.x133 & ~state.x10;
        state.x67 = state.x26 & ~state.x140;
        state.x67 = state.x10 | state.x67;
        state.x138 = state.x2 & state.x34;
        state.x89 = state.x138 ^ state.x89;
        state.x145 = state.x89 & ~state.x10;
        state.x157 = state.x2 & ~state.x138;
        state.x71 = state.x26 & state.x138;
        state.x71 = state.x138 ^ state.x71;
        state.x113 = state.x71 ^ state.x113;
        state.x152 = state.x152 & ~state.x34;
        state.x152 = state.x81 ^ state.x152;
        state.x152 = state.x50 & ~state.x152;
        state.x152 = state.x103 ^ state.x152;
        // x47 absorbs the x50-selected term, while reads of x47 near the top saw the incoming
        // value. x152 is reused for x47 & x65 right away, while x65 still holds x31 | x55.
        state.x47 = state.x152 ^ state.x47;
        state.x152 = state.x47 & state.x65;
        state.x101 = state.x101 & ~state.x34;
        state.x101 = state.x137 ^ state.x101;
        state.x101 = state.x50 & ~state.x101;
        state.x137 = state.x34 & ~state.x2;
        state.x103 = state.x26 & state.x137;
        state.x103 = state.x138 ^ state.x103;
        state.x85 = state.x103 ^ state.x85;
        state.x85 = state.x86 & state.x85;
        state.x85 = state.x113 ^ state.x85;
        state.x85 = state.x85 & ~state.x105;
        state.x103 = state.x86 & state.x103;
        state.x113 = state.x26 & state.x137;
        state.x113 = state.x140 ^ state.x113;
        state.x113 = state.x113 | state.x10;
        state.x113 = state.x74 ^ state.x113;
        state.x113 = state.x86 & ~state.x113;
        state.x96 = state.x34 | state.x96;
        state.x96 = state.x120 ^ state.x96;
        state.x101 = state.x96 ^ state.x101;
        // x21 absorbs the term; then x101 = x5 ^ x21, x96 and x101 both get x29 & ~(x5 ^ x21), and
        // x120 = x5 ^ (x21 & ~x5) equals x5 | x21.
        state.x21 = state.x101 ^ state.x21;
        state.x101 = state.x5 ^ state.x21;
        state.x96 = state.x29 & ~state.x101;
        state.x101 = state.x29 & ~state.x101;
        state.x120 = state.x21 & ~state.x5;
        state.x120 = state.x5 ^ state.x120;
        state.x74 = state.x26 & ~state.x34;
        state.x74 = state.x138 ^ state.x74;
        state.x145 = state.x74 ^ state.x145;
        state.x145 = state.x86 & ~state.x145;
        state.x74 = state.x26 & ~state.x34;
        state.x74 = state.x2 ^ state.x74;
        state.x74 = state.x74 & ~state.x10;
        state.x74 = state.x89 ^ state.x74;
        state.x74 = state.x86 & state.x74;
        state.x89 = state.x2 & ~state.x34;
        state.x138 = state.x26 & state.x89;
        state.x138 = state.x34 ^ state.x138;
        state.x138 = state.x138 | state.x10;
        state.x140 = state.x89 ^ state.x26;
        state.x81 = state.x10 & state.x140;
        state.x81 = state.x127 ^ state.x81;
        state.x81 = state.x86 & state.x81;
        state.x127 = state.x140 & ~state.x10;
        state.x73 = state.x140 ^ state.x73;
        state.x74 = state.x73 ^ state.x74;
        state.x74 = state.x74 & ~state.x105;
        state.x89 = state.x26 & state.x89;
        state.x138 = state.x89 ^ state.x138;
        state.x138 = state.x86 & state.x138;
        // x89 = x34 ^ x2 is kept unchanged through the x39 and x43 blocks and is read again at the
        // end for x45.
        state.x89 = state.x34 ^ state.x2;
        state.x73 = state.x26 & ~state.x89;
        state.x73 = state.x137 ^ state.x73;
        state.x73 = state.x10 & state.x73;
        state.x73 = state.x71 ^ state.x73;
        state.x73 = state.x86 & ~state.x73;
        state.x127 = state.x89 ^ state.x127;
        state.x81 = state.x127 ^ state.x81;
        state.x81 = state.x81 | state.x105;
        state.x127 = state.x89 ^ state.x10;
        state.x145 = state.x127 ^ state.x145;
        state.x74 = state.x145 ^ state.x74;
        // x39 absorbs the assembled term. Reads of x39 in the first part of the method saw the
        // incoming value; the block below reads this update together with the stored x31/x55
        // combinations, x47, x61, x63 and x23.
        state.x39 = state.x74 ^ state.x39;
        // The results of this block that are masked with x63 (x152, x145, x127, x64, x65, x80,
        // x97, x137) or with x23 (x94, x71, x160, x142) are left in their fields when transform
        // returns; none of them is XORed into another field within this method.
        state.x74 = state.x39 | state.x31;
        state.x74 = state.x74 & ~state.x47;
        state.x145 = state.x31 & ~state.x39;
        state.x152 = state.x145 ^ state.x152;
        state.x152 = state.x63 & ~state.x152;
        state.x145 = state.x39 | state.x31;
        state.x145 = state.x65 ^ state.x145;
        state.x127 = state.x145 & state.x47;
        state.x145 = state.x145 & state.x47;
        state.x71 = state.x39 | state.x31;
        state.x71 = state.x151 ^ state.x71;
        state.x137 = state.x47 & ~state.x71;
        state.x136 = state.x39 | state.x136;
        state.x136 = state.x31 ^ state.x136;
        // x61 ^ (x61 & ~x39) equals x61 & x39: x61=1, x39=1 gives 1 ^ 0 = 1; x61=1, x39=0 gives 1
        // ^ 1 = 0. Likewise, x61 ^ (x39 | x61) below equals x39 & ~x61.
        state.x128 = state.x61 & ~state.x39;
        state.x128 = state.x61 ^ state.x128;
        state.x160 = state.x128 & ~state.x31;
        state.x94 = state.x128 & ~state.x23;
        state.x68 = state.x65 & ~state.x39;
        state.x68 = state.x97 ^ state.x68;
        state.x145 = state.x68 ^ state.x145;
        state.x145 = state.x63 & ~state.x145;
        state.x68 = state.x39 | state.x61;
        state.x68 = state.x61 ^ state.x68;
        state.x76 = state.x68 & state.x31;
        state.x68 = state.x68 & state.x31;
        state.x64 = state.x39 | state.x141;
        state.x80 = state.x47 | state.x64;
        state.x80 = state.x71 ^ state.x80;
        state.x152 = state.x80 ^ state.x152;
        state.x127 = state.x64 ^ state.x127;
        state.x127 = state.x63 & ~state.x127;
        state.x141 = state.x39 | state.x141;
        state.x141 = state.x65 ^ state.x141;
        state.x137 = state.x141 ^ state.x137;
        state.x64 = state.x31 & ~state.x39;
        state.x64 = state.x142 ^ state.x64;
        state.x64 = state.x64 & ~state.x47;
        state.x64 = state.x141 ^ state.x64;
        state.x64 = state.x63 & state.x64;
        state.x80 = state.x77 & ~state.x39;
        state.x80 = state.x55 ^ state.x80;
        state.x74 = state.x80 ^ state.x74;
        state.x145 = state.x74 ^ state.x145;
        state.x74 = state.x77 & ~state.x39;
        state.x71 = state.x39 | state.x61;
        state.x71 = state.x31 & ~state.x71;
        state.x71 = state.x23 | state.x71;
        state.x124 = state.x39 | state.x65;
        state.x56 = state.x39 | state.x97;
        state.x56 = state.x151 ^ state.x56;
        state.x56 = state.x47 & ~state.x56;
        state.x56 = state.x124 ^ state.x56;
        state.x64 = state.x56 ^ state.x64;
        // x65 is changed in place to x65 ^ x39 only after every read of its x31 | x55 form, and is
        // then masked with x47 and x63.
        state.x65 = state.x65 ^ state.x39;
        state.x65 = state.x65 & state.x47;
        state.x56 = state.x39 | state.x97;
        state.x56 = state.x97 ^ state.x56;
        state.x65 = state.x56 ^ state.x65;
        state.x65 = state.x63 & state.x65;
        state.x124 = state.x56 & ~state.x47;
        state.x124 = state.x141 ^ state.x124;
        state.x127 = state.x124 ^ state.x127;
        state.x77 = state.x77 & ~state.x39;
        state.x77 = state.x151 ^ state.x77;
        state.x151 = state.x47 & ~state.x77;
        state.x151 = state.x136 ^ state.x151;
        state.x136 = state.x39 | state.x55;
        state.x136 = state.x47 & ~state.x136;
        state.x136 = state.x80 ^ state.x136;
        state.x65 = state.x136 ^ state.x65;
        state.x136 = state.x39 | state.x61;
        state.x80 = state.x47 & ~state.x39;
        state.x80 = state.x74 ^ state.x80;
        state.x80 = state.x63 & ~state.x80;
        state.x80 = state.x151 ^ state.x80;
        state.x151 = state.x61 ^ state.x39;
        state.x160 = state.x151 ^ state.x160;
        state.x160 = state.x23 | state.x160;
        state.x97 = state.x97 ^ state.x39;
        state.x97 = state.x97 & state.x47;
        state.x97 = state.x56 ^ state.x97;
        state.x97 = state.x63 & ~state.x97;
        state.x97 = state.x137 ^ state.x97;
        state.x137 = state.x142 ^ state.x39;
        state.x137 = state.x47 & ~state.x137;
        state.x137 = state.x77 ^ state.x137;
        state.x137 = state.x63 & state.x137;
        state.x142 = state.x142 & ~state.x39;
        state.x142 = state.x31 ^ state.x142;
        state.x142 = state.x47 & ~state.x142;
        state.x137 = state.x142 ^ state.x137;
        state.x142 = state.x61 & ~state.x39;
        state.x142 = state.x31 | state.x142;
        state.x142 = state.x151 ^ state.x142;
        state.x142 = state.x23 | state.x142;
        // x43 absorbs x81 ^ x138 ^ x140 ^ (x10 & x89), where x81 and x138 carry the x86 and x105
        // selections. x113 also absorbs the combined x88/x67 term before x67 is reused.
        state.x88 = state.x89 ^ state.x88;
        state.x67 = state.x88 ^ state.x67;
        state.x113 = state.x67 ^ state.x113;
        state.x67 = state.x10 & state.x89;
        state.x67 = state.x140 ^ state.x67;
        state.x138 = state.x67 ^ state.x138;
        state.x81 = state.x138 ^ state.x81;
        state.x43 = state.x81 ^ state.x43;
        // The updated x43 drives a block with the stored x5/x51 combinations, x112, x121, x35 and
        // x27. A term ANDed with x121, x35 or x27 contributes only where that field is 1. The
        // block ends in the x46, x6 and x20 updates.
        state.x81 = state.x135 & ~state.x43;
        state.x138 = state.x135 & ~state.x43;
        state.x138 = state.x159 ^ state.x138;
        state.x67 = state.x121 & state.x138;
        state.x140 = state.x112 & ~state.x43;
        state.x140 = state.x121 & state.x140;
        state.x88 = state.x129 & ~state.x43;
        state.x88 = state.x164 ^ state.x88;
        state.x88 = state.x35 & ~state.x88;
        state.x77 = state.x43 | state.x5;
        state.x77 = state.x51 ^ state.x77;
        state.x77 = state.x121 & state.x77;
        state.x56 = state.x5 & ~state.x43;
        state.x56 = state.x51 ^ state.x56;
        state.x74 = state.x5 & ~state.x43;
        state.x74 = state.x135 ^ state.x74;
        state.x74 = state.x121 & state.x74;
        state.x124 = state.x5 & ~state.x43;
        state.x124 = state.x159 ^ state.x124;
        state.x74 = state.x124 ^ state.x74;
        state.x74 = state.x35 & ~state.x74;
        state.x124 = state.x43 | state.x112;
        state.x141 = state.x121 & ~state.x124;
        state.x104 = state.x129 ^ state.x43;
        state.x140 = state.x104 ^ state.x140;
        state.x104 = state.x135 & ~state.x43;
        state.x104 = state.x5 ^ state.x104;
        state.x104 = state.x104 | state.x121;
        state.x104 = state.x56 ^ state.x104;
        state.x139 = state.x118 ^ state.x43;
        state.x139 = state.x121 & state.x139;
        state.x139 = state.x81 ^ state.x139;
        state.x139 = state.x35 & ~state.x139;
        state.x139 = state.x104 ^ state.x139;
        state.x104 = state.x43 | state.x118;
        state.x104 = state.x121 & state.x104;
        state.x104 = state.x138 ^ state.x104;
        state.x88 = state.x104 ^ state.x88;
        state.x104 = state.x5 & ~state.x43;
        state.x104 = state.x118 ^ state.x104;
        state.x104 = state.x121 & ~state.x104;
        state.x129 = state.x129 & ~state.x43;
        state.x129 = state.x135 ^ state.x129;
        state.x135 = state.x43 | state.x5;
        state.x135 = state.x112 ^ state.x135;
        state.x135 = state.x135 | state.x121;
        state.x135 = state.x124 ^ state.x135;
        state.x135 = state.x35 & state.x135;
        state.x135 = state.x140 ^ state.x135;
        state.x135 = state.x27 & ~state.x135;
        state.x159 = state.x43 | state.x159;
        state.x159 = state.x112 ^ state.x159;
        state.x67 = state.x159 ^ state.x67;
        state.x159 = state.x164 ^ state.x43;
        state.x140 = state.x121 & state.x159;
        state.x140 = state.x56 ^ state.x140;
        state.x56 = state.x159 ^ state.x121;
        state.x74 = state.x56 ^ state.x74;
        state.x135 = state.x74 ^ state.x135;
        state.x135 = state.x135 ^ state.x86;
        state.x159 = state.x121 & ~state.x159;
        state.x159 = state.x129 ^ state.x159;
        state.x159 = state.x35 & state.x159;
        state.x159 = state.x164 ^ state.x159;
        state.x159 = state.x27 & ~state.x159;
        // x5 ^ (x5 & ~x43) equals x5 & x43: x5=1, x43=1 gives 1 ^ 0 = 1; x5=1, x43=0 gives 1 ^ 1 =
        // 0.
        state.x164 = state.x5 & ~state.x43;
        state.x164 = state.x5 ^ state.x164;
        state.x104 = state.x164 ^ state.x104;
        state.x104 = state.x35 & ~state.x104;
        state.x104 = state.x67 ^ state.x104;
        state.x159 = state.x104 ^ state.x159;
        // x46 absorbs the x27-masked selection. Earlier in this method x46 was read only in its
        // incoming form, as an OR mask in the x62 chains.
        state.x46 = state.x159 ^ state.x46;
        state.x159 = state.x43 | state.x51;
        state.x159 = state.x112 ^ state.x159;
        state.x77 = state.x159 ^ state.x77;
        state.x77 = state.x35 & ~state.x77;
        state.x77 = state.x140 ^ state.x77;
        state.x77 = state.x77 & state.x27;
        state.x77 = state.x139 ^ state.x77;
        // x6 absorbs the x139/x140 selection. All reads of x6 in the x60 and x52 blocks saw the
        // incoming x6, and no later step in this method reads x6.
        state.x6 = state.x77 ^ state.x6;
        state.x77 = state.x43 | state.x5;
        state.x141 = state.x77 ^ state.x141;
        // x20 absorbs x88 ^ (x27 & (x141 ^ (x35 & x118 & ~x43))), where x141 has just absorbed x43
        // | x5.
        state.x118 = state.x118 & ~state.x43;
        state.x118 = state.x35 & state.x118;
        state.x118 = state.x141 ^ state.x118;
        state.x118 = state.x27 & state.x118;
        state.x118 = state.x88 ^ state.x118;
        state.x20 = state.x118 ^ state.x20;
        // x89, still x34 ^ x2, is masked by x26 and mixed with x157 = x2 & ~x34, kept from the x34
        // block. With x103 = x86 & x103 from that block and the OR with x105, x45 absorbs x113 ^
        // (x105 | (x89 ^ x103)).
        state.x89 = state.x26 & state.x89;
        state.x89 = state.x157 ^ state.x89;
        state.x103 = state.x89 ^ state.x103;
        state.x103 = state.x105 | state.x103;
        state.x103 = state.x113 ^ state.x103;
        state.x45 = state.x103 ^ state.x45;
        // The final steps store combinations of x45, x29 and x53 and leave them in the state. x113
        // = x29 ^ (x53 | x45 | x29) equals (x53 | x45) & ~x29 (x29=1 gives 1 ^ 1 = 0), x89 = x45 ^
        // (x53 | x45) equals x53 & ~x45, and x157 = x45 & ~x53.
        state.x103 = state.x45 | state.x29;
        state.x113 = state.x53 | state.x103;
        state.x113 = state.x29 ^ state.x113;
        state.x89 = state.x53 | state.x45;
        state.x89 = state.x45 ^ state.x89;
        state.x157 = state.x45 & ~state.x53;
    }
}
