/*
 * A plain holder of mutable long fields with no methods. It is package-private, so only classes of
 * this package read or write these fields. The rounds work on named fields rather than arrays, and
 * every field starts at 0, as Java does for longs. Nothing here copies, clears or locks, so one
 * instance rewritten by two threads at once gives mixed words. A caller that wants fresh state
 * must make a new instance or reset the fields itself.
 */
package unnamed;

/**
 * The working words that the bitsliced rounds share and rewrite in place.
 */
final class CipherState {
    /**
     * The x series runs unbroken from x0 to x164.
     */
    long x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19,
            x20, x21, x22, x23, x24, x25, x26, x27, x28, x29, x30, x31, x32, x33, x34, x35, x36, x37,
            x38, x39, x40, x41, x42, x43, x44, x45, x46, x47, x48, x49, x50, x51, x52, x53, x54, x55,
            x56, x57, x58, x59, x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73,
            x74, x75, x76, x77, x78, x79, x80, x81, x82, x83, x84, x85, x86, x87, x88, x89, x90, x91,
            x92, x93, x94, x95, x96, x97, x98, x99, x100, x101, x102, x103, x104, x105, x106, x107,
            x108, x109, x110, x111, x112, x113, x114, x115, x116, x117, x118, x119, x120, x121, x122,
            x123, x124, x125, x126, x127, x128, x129, x130, x131, x132, x133, x134, x135, x136, x137,
            x138, x139, x140, x141, x142, x143, x144, x145, x146, x147, x148, x149, x150, x151, x152,
            x153, x154, x155, x156, x157, x158, x159, x160, x161, x162, x163, x164;
    /**
     * The s series skips some indices, among them s5, s20 and s28, so only the declared names
     * compile.
     */
    long s0, s1, s2, s3, s4, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s21,
            s22, s23, s24, s25, s26, s27, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40,
            s41, s42, s43, s44, s45, s46, s47, s48, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59,
            s60, s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77,
            s78, s79, s80, s81, s82, s83, s85, s86, s87, s88, s89, s90, s91, s92, s93, s94, s95, s96,
            s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s110, s111, s112,
            s113, s114, s115, s116, s117, s118, s119, s120, s121, s122, s124, s125, s126, s127, s128,
            s129, s130, s131, s132, s133, s134, s136, s137, s138, s139, s140, s141, s142, s143, s144,
            s145, s146, s147, s148, s149, s150, s151, s152, s153, s154, s155, s156, s157, s158, s159,
            s160, s161, s162, s163, s164, s165, s166, s167, s168, s169, s170, s171, s172, s173, s174,
            s175, s176, s177, s178, s179, s180, s181, s182, s183, s184, s185, s186, s187, s188;
    /**
     * The word series also skips indices, such as word21, word24 and word42, so code must use the
     * names as declared.
     */
    long word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11,
            word12, word13, word14, word15, word16, word17, word18, word19, word20, word22, word23,
            word25, word26, word27, word28, word29, word30, word31, word32, word33, word34, word35,
            word36, word37, word38, word39, word40, word41, word43, word45, word46, word47, word48,
            word49, word50, word51, word52, word53, word54, word55, word56, word57, word58, word59,
            word60, word61, word62, word63, word64, word65, word66, word67, word68, word69, word70,
            word71, word72, word73, word74, word75, word76, word77, word78, word79, word80, word81,
            word82, word85, word86, word87, word88, word89, word91, word92, word93, word94, word95,
            word96, word97, word98, word99, word100, word101, word102, word103, word104, word105,
            word106, word107, word108, word110, word111, word112, word113, word114, word115, word116,
            word118, word119, word120, word121, word122, word123, word124, word125, word126, word127,
            word128, word129, word130, word131, word132, word133, word134, word135, word136, word137,
            word138, word139, word140, word141, word142, word143, word144, word145, word146, word147,
            word149, word150, word151, word152, word153, word154, word155, word157, word158, word159,
            word160, word161, word162, word163, word164;
}
