/*
 * Holds fixed integer data and declares only fields. There are over three hundred int constants,
 * each between 0x0 and 0x3E, and well over a hundred int arrays. Every array entry begins with
 * 0x0101 or 0x7F04, and within each non-empty array the entries rise strictly, with no repeats.
 * Nothing here connects a constant to an array: that happens only in code that uses them, so a
 * value used as a position must stay below the length of the array it is applied to. The int
 * constants are compile-time constants copied into each caller, while the arrays are built once,
 * when the class initializes, and shared by every reader.
 */
package app.resources.ids;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every field is static.
 * Reading an int constant does not initialize the class, since the compiler replaces such reads
 * with the number itself. The first read of any array field runs the static initializer, which
 * builds every array in one pass, in the order they are written.
 */
public final class ResourceIds
{
    /**
     * Like every int field here, this is a compile-time constant, so the compiler copies 0xE (14)
     * into each class that reads it. If a value changes, those classes keep the old number until
     * they are recompiled. From here the uppercase names ending in 0 rise by one per letter, from
     * A0 = 0xE to X0 = 0x25 (37).
     */
    public static final int indexA0 = 0xE;

    /**
     * A1 through L1 rise by one, from 0x5 to 0x10 (5 to 16). N1 and O1 start again at 0x0 and 0x1,
     * so names with the same suffix do not form one unbroken sequence, and a suffix says nothing
     * about a value's size.
     */
    public static final int indexA1 = 0x5;

    /**
     * A3 through G3 count from 0x0 to 0x6, then the run jumps to H3 = 0xA and I3 = 0xB. No
     * uppercase name ending in 3 takes 0x7, 0x8 or 0x9. Anything that assumes these values are
     * consecutive has to allow for that gap.
     */
    public static final int indexA3 = 0x0;

    /**
     * A5 through H5 run from 0x12 to 0x19 (18 to 25), one step per letter. They overlap values
     * used by other suffixes: A5 = 0x12 equals E0, and C5 = 0x14 equals G0. Equal values under
     * different names are therefore common in this class.
     */
    public static final int indexA5 = 0x12;

    /**
     * Uppercase names ending in 6 form the longest unbroken run among the uppercase names. Each
     * letter adds one, from A6 = 0x1B (27) to Z6 = 0x34 (52), giving 26 consecutive values with no
     * gaps and no repeats.
     */
    public static final int indexA6 = 0x1B;

    public static final int indexB0 = 0xF;

    public static final int indexB1 = 0x6;

    public static final int indexB3 = 0x1;

    public static final int indexB5 = 0x13;

    public static final int indexB6 = 0x1C;

    public static final int indexC0 = 0x10;

    public static final int indexC1 = 0x7;

    public static final int indexC3 = 0x2;

    /**
     * C4 through L4 count from 0x0 to 0x9. Because the run starts at zero, C4 holds the same value
     * as A3, D, G2 and several others.
     */
    public static final int indexC4 = 0x0;

    public static final int indexC5 = 0x14;

    public static final int indexC6 = 0x1D;

    /**
     * Names with no digit form short runs that each start low. D to J count from 0x0 to 0x6, L to
     * S count from 0x1 to 0x8, and W to Z count from 0x0 to 0x3. D, E, F and G therefore equal W,
     * X, Y and Z one for one.
     */
    public static final int indexD = 0x0;

    public static final int indexD0 = 0x11;

    public static final int indexD1 = 0x8;

    public static final int indexD3 = 0x3;

    public static final int indexD4 = 0x1;

    public static final int indexD5 = 0x15;

    public static final int indexD6 = 0x1E;

    public static final int indexE = 0x1;

    public static final int indexE0 = 0x12;

    public static final int indexE1 = 0x9;

    public static final int indexE3 = 0x4;

    public static final int indexE4 = 0x2;

    public static final int indexE5 = 0x16;

    public static final int indexE6 = 0x1F;

    public static final int indexF = 0x2;

    public static final int indexF0 = 0x13;

    public static final int indexF1 = 0xA;

    public static final int indexF3 = 0x5;

    public static final int indexF4 = 0x3;

    public static final int indexF5 = 0x17;

    public static final int indexF6 = 0x20;

    public static final int indexG = 0x3;

    public static final int indexG0 = 0x14;

    public static final int indexG1 = 0xB;

    /**
     * G2 and I2 both equal 0x0. From I2 the suffix-2 names climb by one to X2 = 0xF and Y2 = 0x10,
     * then Z2 jumps to 0x13, so 0x11 and 0x12 are skipped in this run.
     */
    public static final int indexG2 = 0x0;

    public static final int indexG3 = 0x6;

    public static final int indexG4 = 0x4;

    public static final int indexG5 = 0x18;

    public static final int indexG6 = 0x21;

    public static final int indexH = 0x4;

    public static final int indexH0 = 0x15;

    public static final int indexH1 = 0xC;

    public static final int indexH3 = 0xA;

    public static final int indexH4 = 0x5;

    public static final int indexH5 = 0x19;

    public static final int indexH6 = 0x22;

    public static final int indexI = 0x5;

    public static final int indexI0 = 0x16;

    public static final int indexI1 = 0xD;

    public static final int indexI2 = 0x0;

    public static final int indexI3 = 0xB;

    public static final int indexI4 = 0x6;

    public static final int indexI6 = 0x23;

    public static final int indexJ = 0x6;

    public static final int indexJ0 = 0x17;

    public static final int indexJ1 = 0xE;

    public static final int indexJ2 = 0x1;

    public static final int indexJ4 = 0x7;

    /**
     * J5 starts a second suffix-5 run at 0x0, which climbs to T5 = 0xA. After that it skips 0xB
     * and 0xD, giving U5 = 0xC and V5 = 0xE. X5 and Z5 then drop back to 0x0.
     */
    public static final int indexJ5 = 0x0;

    public static final int indexJ6 = 0x24;

    public static final int indexK0 = 0x18;

    public static final int indexK1 = 0xF;

    public static final int indexK2 = 0x2;

    /**
     * K3/L3, N3/O3, Q3/R3 and T3/U3/V3 each restart at 0x0, so the value alone cannot say which
     * name produced it. Because these are constants, Java rejects a switch that uses two
     * equal-valued names, such as K3 and N3, as separate case labels.
     */
    public static final int indexK3 = 0x0;

    public static final int indexK4 = 0x8;

    public static final int indexK5 = 0x1;

    public static final int indexK6 = 0x25;

    public static final int indexL = 0x1;

    public static final int indexL0 = 0x19;

    public static final int indexL1 = 0x10;

    public static final int indexL2 = 0x3;

    public static final int indexL3 = 0x1;

    public static final int indexL4 = 0x9;

    public static final int indexL5 = 0x2;

    public static final int indexL6 = 0x26;

    public static final int indexM = 0x2;

    public static final int indexM0 = 0x1A;

    public static final int indexM2 = 0x4;

    public static final int indexM5 = 0x3;

    public static final int indexM6 = 0x27;

    public static final int indexN = 0x3;

    public static final int indexN0 = 0x1B;

    /**
     * N1 and O1 restart at 0x0 and 0x1 right after L1 = 0x10. N1 carries the same value as A3, C4,
     * D and many other names, and O1 matches B3, D4 and E.
     */
    public static final int indexN1 = 0x0;

    public static final int indexN2 = 0x5;

    public static final int indexN3 = 0x0;

    public static final int indexN5 = 0x4;

    public static final int indexN6 = 0x28;

    public static final int indexO = 0x4;

    public static final int indexO0 = 0x1C;

    public static final int indexO1 = 0x1;

    public static final int indexO2 = 0x6;

    public static final int indexO3 = 0x1;

    public static final int indexO5 = 0x5;

    public static final int indexO6 = 0x29;

    public static final int indexP = 0x5;

    public static final int indexP0 = 0x1D;

    public static final int indexP2 = 0x7;

    public static final int indexP5 = 0x6;

    public static final int indexP6 = 0x2A;

    public static final int indexQ = 0x6;

    public static final int indexQ0 = 0x1E;

    public static final int indexQ2 = 0x8;

    public static final int indexQ3 = 0x0;

    /**
     * Q4 starts a second suffix-4 run that overlaps the C4-to-L4 run: Q4 = 0x0 up to X4 = 0x7.
     * Thus Q4 equals C4, and X4 equals J4.
     */
    public static final int indexQ4 = 0x0;

    public static final int indexQ5 = 0x7;

    public static final int indexQ6 = 0x2B;

    public static final int indexR = 0x7;

    public static final int indexR0 = 0x1F;

    public static final int indexR2 = 0x9;

    public static final int indexR3 = 0x1;

    public static final int indexR4 = 0x1;

    public static final int indexR5 = 0x8;

    public static final int indexR6 = 0x2C;

    public static final int indexS = 0x8;

    public static final int indexS0 = 0x20;

    public static final int indexS2 = 0xA;

    public static final int indexS4 = 0x2;

    public static final int indexS5 = 0x9;

    public static final int indexS6 = 0x2D;

    public static final int indexT0 = 0x21;

    public static final int indexT2 = 0xB;

    public static final int indexT3 = 0x0;

    public static final int indexT4 = 0x3;

    public static final int indexT5 = 0xA;

    public static final int indexT6 = 0x2E;

    public static final int indexU0 = 0x22;

    public static final int indexU2 = 0xC;

    public static final int indexU3 = 0x1;

    public static final int indexU4 = 0x4;

    public static final int indexU5 = 0xC;

    public static final int indexU6 = 0x2F;

    public static final int indexV0 = 0x23;

    public static final int indexV2 = 0xD;

    public static final int indexV3 = 0x2;

    public static final int indexV4 = 0x5;

    public static final int indexV5 = 0xE;

    public static final int indexV6 = 0x30;

    /**
     * W to Z hold 0x0 to 0x3, matching D to G. For example, indexW == indexD evaluates to true
     * even though the names differ.
     */
    public static final int indexW = 0x0;

    public static final int indexW0 = 0x24;

    public static final int indexW2 = 0xE;

    public static final int indexW4 = 0x6;

    public static final int indexW6 = 0x31;

    public static final int indexX = 0x1;

    public static final int indexX0 = 0x25;

    public static final int indexX2 = 0xF;

    public static final int indexX3 = 0x0;

    public static final int indexX4 = 0x7;

    public static final int indexX5 = 0x0;

    public static final int indexX6 = 0x32;

    public static final int indexY = 0x2;

    /**
     * Y0 is 0x27 although X0 is 0x25, so 0x26 is skipped in the uppercase suffix-0 run, and Z0
     * continues at 0x28. Another name, L6, does hold 0x26.
     */
    public static final int indexY0 = 0x27;

    public static final int indexY2 = 0x10;

    public static final int indexY3 = 0x1;

    public static final int indexY6 = 0x33;

    public static final int indexZ = 0x3;

    public static final int indexZ0 = 0x28;

    public static final int indexZ2 = 0x13;

    public static final int indexZ3 = 0x2;

    public static final int indexZ5 = 0x0;

    public static final int indexZ6 = 0x34;

    /**
     * Lowercase names ending in 0 come in separate pieces. LowerA0 to LowerH0 count from 0x4 to
     * 0xB, LowerK0 holds 0x3, and LowerM0 to LowerZ0 count from 0x0 to 0xD. So LowerA0 and LowerQ0
     * both equal 0x4.
     */
    public static final int indexLowerA0 = 0x4;

    /**
     * At 0x29 (41) this is the only lowercase name ending in 1 above 0x6. The others sit in short
     * runs from 0x0: LowerC1 to LowerI1 count from 0x0 to 0x6, LowerK1 to LowerM1 from 0x0 to 0x2,
     * and LowerV1 to LowerZ1 from 0x0 to 0x4.
     */
    public static final int indexLowerA1 = 0x29;

    /**
     * At 0x14 (20) this stands apart from the other lowercase names ending in 3, which all stay
     * between 0x0 and 0x9. Examples are LowerC3 to LowerE3 at 0x0 to 0x2, and LowerP3 to LowerY3
     * at 0x0 to 0x9.
     */
    public static final int indexLowerA3 = 0x14;

    /**
     * Lowercase names ending in 6 rise by one across the whole alphabet, from LowerA6 = 0x1 to
     * LowerZ6 = 0x1A (26). No name in this run uses 0x0.
     */
    public static final int indexLowerA6 = 0x1;

    /**
     * LowerA7 to LowerH7 count from 0x37 to 0x3E (55 to 62), the highest values of any constant
     * here. No constant takes 0x35 or 0x36. LowerJ7 to LowerL7 drop back to 0x0 to 0x2.
     */
    public static final int indexLowerA7 = 0x37;

    public static final int indexLowerB0 = 0x5;

    public static final int indexLowerB2 = 0x0;

    public static final int indexLowerB6 = 0x2;

    public static final int indexLowerB7 = 0x38;

    public static final int indexLowerC0 = 0x6;

    public static final int indexLowerC1 = 0x0;

    public static final int indexLowerC2 = 0x1;

    public static final int indexLowerC3 = 0x0;

    public static final int indexLowerC4 = 0x0;

    public static final int indexLowerC6 = 0x3;

    public static final int indexLowerC7 = 0x39;

    public static final int indexLowerD0 = 0x7;

    public static final int indexLowerD1 = 0x1;

    public static final int indexLowerD3 = 0x1;

    public static final int indexLowerD6 = 0x4;

    public static final int indexLowerD7 = 0x3A;

    public static final int indexLowerE0 = 0x8;

    public static final int indexLowerE1 = 0x2;

    public static final int indexLowerE3 = 0x2;

    public static final int indexLowerE6 = 0x5;

    public static final int indexLowerE7 = 0x3B;

    public static final int indexLowerF0 = 0x9;

    public static final int indexLowerF1 = 0x3;

    /**
     * LowerB2/LowerC2, LowerF2, LowerH2/LowerI2 and LowerM2 to LowerO2 each restart at 0x0. The
     * highest lowercase suffix-2 value is therefore 0x2, at LowerO2.
     */
    public static final int indexLowerF2 = 0x0;

    public static final int indexLowerF5 = 0x0;

    public static final int indexLowerF6 = 0x6;

    public static final int indexLowerF7 = 0x3C;

    public static final int indexLowerG0 = 0xA;

    public static final int indexLowerG1 = 0x4;

    public static final int indexLowerG3 = 0x1;

    public static final int indexLowerG6 = 0x7;

    public static final int indexLowerG7 = 0x3D;

    public static final int indexLowerH0 = 0xB;

    public static final int indexLowerH1 = 0x5;

    public static final int indexLowerH2 = 0x0;

    public static final int indexLowerH3 = 0x2;

    public static final int indexLowerH6 = 0x8;

    public static final int indexLowerH7 = 0x3E;

    public static final int indexLowerI1 = 0x6;

    public static final int indexLowerI2 = 0x1;

    public static final int indexLowerI3 = 0x3;

    /**
     * LowerI5 starts a run that rises by one, with no gaps, to LowerZ5 = 0x11 (17). LowerF5,
     * outside that run, also equals 0x0.
     */
    public static final int indexLowerI5 = 0x0;

    public static final int indexLowerI6 = 0x9;

    public static final int indexLowerJ3 = 0x4;

    public static final int indexLowerJ5 = 0x1;

    public static final int indexLowerJ6 = 0xA;

    public static final int indexLowerJ7 = 0x0;

    public static final int indexLowerK0 = 0x3;

    public static final int indexLowerK1 = 0x0;

    /**
     * LowerK3 = 0x6 follows LowerJ3 = 0x4, so 0x5 is skipped here. LowerL3 to LowerN3 then
     * continue at 0x7 to 0x9.
     */
    public static final int indexLowerK3 = 0x6;

    public static final int indexLowerK5 = 0x2;

    public static final int indexLowerK6 = 0xB;

    public static final int indexLowerK7 = 0x1;

    /**
     * LowerL to LowerS count from 0x0 to 0x7, and LowerV and LowerW hold 0x0 and 0x1. Being
     * constants, they can serve as case labels or annotation values, where a non-constant field
     * could not.
     */
    public static final int indexLowerL = 0x0;

    public static final int indexLowerL1 = 0x1;

    public static final int indexLowerL3 = 0x7;

    public static final int indexLowerL5 = 0x3;

    public static final int indexLowerL6 = 0xC;

    public static final int indexLowerL7 = 0x2;

    public static final int indexLowerM = 0x1;

    public static final int indexLowerM0 = 0x0;

    public static final int indexLowerM1 = 0x2;

    public static final int indexLowerM2 = 0x0;

    public static final int indexLowerM3 = 0x8;

    public static final int indexLowerM5 = 0x4;

    public static final int indexLowerM6 = 0xD;

    public static final int indexLowerN = 0x2;

    public static final int indexLowerN0 = 0x1;

    public static final int indexLowerN2 = 0x1;

    public static final int indexLowerN3 = 0x9;

    public static final int indexLowerN5 = 0x5;

    public static final int indexLowerN6 = 0xE;

    public static final int indexLowerO = 0x3;

    public static final int indexLowerO0 = 0x2;

    public static final int indexLowerO1 = 0x0;

    public static final int indexLowerO2 = 0x2;

    public static final int indexLowerO5 = 0x6;

    public static final int indexLowerO6 = 0xF;

    public static final int indexLowerP = 0x4;

    public static final int indexLowerP0 = 0x3;

    public static final int indexLowerP1 = 0x1;

    public static final int indexLowerP3 = 0x0;

    public static final int indexLowerP5 = 0x7;

    public static final int indexLowerP6 = 0x10;

    public static final int indexLowerQ = 0x5;

    public static final int indexLowerQ0 = 0x4;

    public static final int indexLowerQ3 = 0x1;

    public static final int indexLowerQ5 = 0x8;

    public static final int indexLowerQ6 = 0x11;

    public static final int indexLowerR = 0x6;

    public static final int indexLowerR0 = 0x5;

    public static final int indexLowerR1 = 0x0;

    public static final int indexLowerR3 = 0x2;

    public static final int indexLowerR5 = 0x9;

    public static final int indexLowerR6 = 0x12;

    public static final int indexLowerS = 0x7;

    public static final int indexLowerS0 = 0x6;

    public static final int indexLowerS1 = 0x1;

    public static final int indexLowerS3 = 0x3;

    public static final int indexLowerS5 = 0xA;

    public static final int indexLowerS6 = 0x13;

    public static final int indexLowerT0 = 0x7;

    public static final int indexLowerT1 = 0x2;

    public static final int indexLowerT3 = 0x4;

    /**
     * LowerC4, LowerT4 and LowerZ4 are the only lowercase names ending in 4, and each equals 0x0.
     */
    public static final int indexLowerT4 = 0x0;

    public static final int indexLowerT5 = 0xB;

    public static final int indexLowerT6 = 0x14;

    public static final int indexLowerU0 = 0x8;

    public static final int indexLowerU3 = 0x5;

    public static final int indexLowerU5 = 0xC;

    public static final int indexLowerU6 = 0x15;

    public static final int indexLowerV = 0x0;

    public static final int indexLowerV0 = 0x9;

    public static final int indexLowerV1 = 0x0;

    public static final int indexLowerV3 = 0x6;

    public static final int indexLowerV5 = 0xD;

    public static final int indexLowerV6 = 0x16;

    public static final int indexLowerW = 0x1;

    public static final int indexLowerW0 = 0xA;

    public static final int indexLowerW1 = 0x1;

    public static final int indexLowerW3 = 0x7;

    public static final int indexLowerW5 = 0xE;

    public static final int indexLowerW6 = 0x17;

    public static final int indexLowerX0 = 0xB;

    public static final int indexLowerX1 = 0x2;

    public static final int indexLowerX3 = 0x8;

    public static final int indexLowerX5 = 0xF;

    public static final int indexLowerX6 = 0x18;

    public static final int indexLowerY0 = 0xC;

    public static final int indexLowerY1 = 0x3;

    public static final int indexLowerY3 = 0x9;

    public static final int indexLowerY5 = 0x10;

    public static final int indexLowerY6 = 0x19;

    public static final int indexLowerZ0 = 0xD;

    public static final int indexLowerZ1 = 0x4;

    public static final int indexLowerZ4 = 0x0;

    public static final int indexLowerZ5 = 0x11;

    public static final int indexLowerZ6 = 0x1A;

    /**
     * Unlike the int constants, each array is an object created in the static initializer, so
     * every caller reads the same instance. Because final fixes only the reference, a write to an
     * element through this field is seen by every reader. This array has 29 entries, at positions
     * 0x0 to 0x1C. Reading position 0x1B (27), for example, gives the 28th entry, 0x7F040479.
     */
    public static final int[] styleableAttrsAlpha =
    {
        0x7F04004B,
        0x7F040052,
        0x7F040053,
        0x7F040105,
        0x7F040106,
        0x7F040107,
        0x7F040108,
        0x7F040109,
        0x7F04010A,
        0x7F040135,
        0x7F040161,
        0x7F040162,
        0x7F040180,
        0x7F0401F1,
        0x7F0401F8,
        0x7F040201,
        0x7F040202,
        0x7F040205,
        0x7F040215,
        0x7F040230,
        0x7F0402B1,
        0x7F040338,
        0x7F040378,
        0x7F040389,
        0x7F04038A,
        0x7F04040A,
        0x7F04040D,
        0x7F040479,
        0x7F040484
    };

    /**
     * Only position 0 is valid, and it holds 0x10100B3. The same value is also the first entry of
     * styleableAttrsA2 and of styleableAttrsW1.
     */
    public static final int[] styleableAttrsBeta =
    {
        0x10100B3
    };

    /**
     * Only position 0 is valid. Its value, 0x101013F, also appears in styleableAttrsLowerJ0,
     * styleableAttrsR1, styleableAttrsS1, styleableAttrsU1 and styleableAttrsLowerN7.
     */
    public static final int[] styleableAttrsGamma =
    {
        0x101013F
    };

    /**
     * Has length zero, so any index, even 0, throws ArrayIndexOutOfBoundsException, and a loop
     * over it runs no times. Each array initializer creates a new object, so comparing this with
     * == against another empty array gives false, while Arrays.equals gives true.
     */
    public static final int[] emptyAttrs =
    {

    };

    /**
     * Six entries. Five of them, all but 0x7F0400C8, also appear in styleableAttrsAlpha, but at
     * other positions: 0x7F0401F1 is at position 3 here and position 13 there.
     */
    public static final int[] styleableAttrsEpsilon =
    {
        0x7F04004B,
        0x7F040052,
        0x7F0400C8,
        0x7F0401F1,
        0x7F04040D,
        0x7F040484
    };

    public static final int[] styleableAttrsZeta =
    {
        0x7F040199,
        0x7F04021F
    };

    public static final int[] styleableAttrsEta =
    {
        0x10100F2,
        0x7F040083,
        0x7F040084,
        0x7F0402A3,
        0x7F0402A4,
        0x7F040333,
        0x7F0403DC,
        0x7F0403E1
    };

    /**
     * Same six values, in the same order, as styleableAttrsLowerA5, but a separate object. A write
     * to one leaves the other unchanged, and == between them is false.
     */
    public static final int[] styleableAttrsTheta =
    {
        0x101011C,
        0x1010194,
        0x1010195,
        0x1010196,
        0x101030C,
        0x101030D
    };

    /**
     * Two entries. Its second, 0x1010199, is the only entry of styleableAttrsLowerB5 and the first
     * of styleableAttrsKappa.
     */
    public static final int[] styleableAttrsIota =
    {
        0x10100D0,
        0x1010199
    };

    public static final int[] styleableAttrsKappa =
    {
        0x1010199,
        0x1010449,
        0x101044A,
        0x101044B
    };

    public static final int[] styleableAttrsLambda =
    {
        0x10100D4,
        0x101048F,
        0x1010540,
        0x7F040180,
        0x7F04019A,
        0x7F040297,
        0x7F040298,
        0x7F040401
    };

    /**
     * Four entries running from 0x7F0403FB to 0x7F0403FF without 0x7F0403FD, which appears instead
     * in styleableAttrsLowerZ3.
     */
    public static final int[] styleableAttrsTau =
    {
        0x7F0403FB,
        0x7F0403FC,
        0x7F0403FE,
        0x7F0403FF
    };

    public static final int[] styleableAttrsUpsilon =
    {
        0x7F040294,
        0x7F040295
    };

    public static final int[] styleableAttrsXi =
    {
        0x1010119,
        0x7F0403F1,
        0x7F040477,
        0x7F040478
    };

    public static final int[] styleableAttrsPsi =
    {
        0x1010142,
        0x7F04046F,
        0x7F040470,
        0x7F040471
    };

    /**
     * Seven entries, all beginning 0x0101. Its first, 0x1010034, also opens styleableAttrsA,
     * styleableAttrsLowerL0, styleableAttrsW3, styleableAttrsLowerI7 and styleableAttrsLowerN7.
     */
    public static final int[] styleableAttrsZ =
    {
        0x1010034,
        0x101016D,
        0x101016E,
        0x101016F,
        0x1010170,
        0x1010392,
        0x1010393
    };

    /**
     * 21 entries. Shared values do not sit at shared positions: 0x7F0401D1 is at position 15 here
     * but at position 12 in styleableAttrsI5. A position valid for one array cannot be reused for
     * another without checking both.
     */
    public static final int[] styleableAttrsA =
    {
        0x1010034,
        0x7F040044,
        0x7F040045,
        0x7F040046,
        0x7F040047,
        0x7F040048,
        0x7F04016E,
        0x7F04016F,
        0x7F040170,
        0x7F040171,
        0x7F040173,
        0x7F040174,
        0x7F040175,
        0x7F040176,
        0x7F0401B8,
        0x7F0401D1,
        0x7F0401DA,
        0x7F04024A,
        0x7F04029A,
        0x7F040440,
        0x7F04045F
    };

    /**
     * The longest array here, with 125 entries, so valid positions run from 0x0 to 0x7C (124). The
     * two entries beginning 0x0101 come first, as ascending order requires, followed by 123
     * beginning 0x7F04.
     */
    public static final int[] styleableAttrsB =
    {
        0x1010057,
        0x10100AE,
        0x7F040005,
        0x7F040006,
        0x7F040007,
        0x7F040008,
        0x7F040009,
        0x7F04000A,
        0x7F04000B,
        0x7F04000C,
        0x7F04000D,
        0x7F04000E,
        0x7F04000F,
        0x7F040010,
        0x7F040011,
        0x7F040013,
        0x7F040014,
        0x7F040015,
        0x7F040016,
        0x7F040017,
        0x7F040018,
        0x7F040019,
        0x7F04001A,
        0x7F04001B,
        0x7F04001C,
        0x7F04001D,
        0x7F04001E,
        0x7F04001F,
        0x7F040020,
        0x7F040021,
        0x7F040022,
        0x7F040023,
        0x7F040027,
        0x7F04002B,
        0x7F04002C,
        0x7F04002D,
        0x7F04002E,
        0x7F040043,
        0x7F04006A,
        0x7F04007C,
        0x7F04007D,
        0x7F04007E,
        0x7F04007F,
        0x7F040080,
        0x7F040086,
        0x7F040087,
        0x7F04009A,
        0x7F0400A3,
        0x7F0400D0,
        0x7F0400D2,
        0x7F0400D4,
        0x7F0400D6,
        0x7F0400D7,
        0x7F0400D8,
        0x7F0400DA,
        0x7F0400E1,
        0x7F0400E2,
        0x7F0400E9,
        0x7F040115,
        0x7F040157,
        0x7F04015C,
        0x7F04015D,
        0x7F040166,
        0x7F040168,
        0x7F040178,
        0x7F040179,
        0x7F04017C,
        0x7F04017D,
        0x7F04017F,
        0x7F040201,
        0x7F040212,
        0x7F04029F,
        0x7F0402A0,
        0x7F0402A1,
        0x7F0402A2,
        0x7F0402A5,
        0x7F0402A6,
        0x7F0402A7,
        0x7F0402A8,
        0x7F0402A9,
        0x7F0402AA,
        0x7F0402AB,
        0x7F0402AC,
        0x7F0402AD,
        0x7F040354,
        0x7F040355,
        0x7F040356,
        0x7F040377,
        0x7F040379,
        0x7F04038E,
        0x7F040391,
        0x7F040392,
        0x7F040393,
        0x7F0403B2,
        0x7F0403BA,
        0x7F0403BC,
        0x7F0403BD,
        0x7F0403EE,
        0x7F0403EF,
        0x7F04041A,
        0x7F04044E,
        0x7F040450,
        0x7F040451,
        0x7F040452,
        0x7F040454,
        0x7F040455,
        0x7F040456,
        0x7F040457,
        0x7F04045A,
        0x7F04045B,
        0x7F040487,
        0x7F040488,
        0x7F040489,
        0x7F04048A,
        0x7F0404B4,
        0x7F0404DC,
        0x7F0404DD,
        0x7F0404DE,
        0x7F0404DF,
        0x7F0404E0,
        0x7F0404E1,
        0x7F0404E2,
        0x7F0404E3,
        0x7F0404E4,
        0x7F0404E5
    };

    public static final int[] styleableAttrsC =
    {
        0x7F04004C,
        0x7F040056,
        0x7F040058,
        0x7F040203,
        0x7F0402E3,
        0x7F040340,
        0x7F0404B3
    };

    public static final int[] styleableAttrsK =
    {
        0x1010139,
        0x7F0401F6,
        0x7F040217,
        0x7F04030D,
        0x7F0403CD,
        0x7F0403CF,
        0x7F040493,
        0x7F040496,
        0x7F040498
    };

    /**
     * 11 entries. Its last three, 0x7F04034D, 0x7F04034F and 0x7F040350, form the whole of
     * styleableAttrsLowerS2, at positions 8 to 10 here and 0 to 2 there.
     */
    public static final int[] styleableAttrsT =
    {
        0x7F040054,
        0x7F040180,
        0x7F0401A5,
        0x7F0401A6,
        0x7F0401A7,
        0x7F0401A8,
        0x7F0401A9,
        0x7F0401F9,
        0x7F04034D,
        0x7F04034F,
        0x7F040350
    };

    /**
     * 12 entries. It shares only its first two, 0x7F040054 and 0x7F040180, with styleableAttrsT,
     * so positions 0 and 1 hold the same values in both arrays.
     */
    public static final int[] styleableAttrsU =
    {
        0x7F040054,
        0x7F040180,
        0x7F040228,
        0x7F04022B,
        0x7F04022D,
        0x7F04022E,
        0x7F040231,
        0x7F04023D,
        0x7F04023E,
        0x7F04023F,
        0x7F040248,
        0x7F04030A
    };

    /**
     * 13 entries. Position 0 holds 0x1010440, the only value here beginning 0x0101. The closing
     * pair 0x7F0403C6, 0x7F0403C9 recurs in several other arrays.
     */
    public static final int[] styleableAttrsV =
    {
        0x1010440,
        0x7F040054,
        0x7F040060,
        0x7F040061,
        0x7F040062,
        0x7F040063,
        0x7F040064,
        0x7F040066,
        0x7F040067,
        0x7F040068,
        0x7F0401E8,
        0x7F0403C6,
        0x7F0403C9
    };

    public static final int[] styleableAttrsLowerI0 =
    {
        0x7F040036
    };

    /**
     * 13 entries. It includes 0x7F04010B, 0x7F04010C, 0x7F04010E, 0x7F04010F and 0x7F040111, but
     * not 0x7F04010D or 0x7F040110, which styleableAttrsM4 has.
     */
    public static final int[] styleableAttrsLowerJ0 =
    {
        0x101013F,
        0x1010140,
        0x7F04008C,
        0x7F04008D,
        0x7F04008E,
        0x7F040090,
        0x7F040091,
        0x7F040092,
        0x7F04010B,
        0x7F04010C,
        0x7F04010E,
        0x7F04010F,
        0x7F040111
    };

    /**
     * 42 entries: seven beginning 0x0101 at positions 0 to 6, then 35 beginning 0x7F04 from
     * position 7 on.
     */
    public static final int[] styleableAttrsLowerL0 =
    {
        0x1010034,
        0x1010095,
        0x1010098,
        0x10100AB,
        0x101011F,
        0x101014F,
        0x10101E5,
        0x7F04009D,
        0x7F04009E,
        0x7F0400A1,
        0x7F0400A2,
        0x7F0400A4,
        0x7F0400A5,
        0x7F0400A6,
        0x7F0400A8,
        0x7F0400A9,
        0x7F0400AA,
        0x7F0400AB,
        0x7F0400AC,
        0x7F0400AD,
        0x7F0400AE,
        0x7F0400B3,
        0x7F0400B4,
        0x7F0400B5,
        0x7F0400B7,
        0x7F0400C1,
        0x7F0400C2,
        0x7F0400C3,
        0x7F0400C4,
        0x7F0400C5,
        0x7F0400C6,
        0x7F0400C7,
        0x7F04018D,
        0x7F0401F7,
        0x7F040206,
        0x7F04020B,
        0x7F04039D,
        0x7F0403C6,
        0x7F0403C9,
        0x7F0403D7,
        0x7F04045C,
        0x7F040460
    };

    public static final int[] styleableAttrsLowerB1 =
    {
        0x7F04009C,
        0x7F0400AF,
        0x7F0400B0,
        0x7F0400B1,
        0x7F0403C1,
        0x7F0403E2,
        0x7F0403E4
    };

    public static final int[] styleableAttrsLowerJ1 =
    {
        0x7F040218,
        0x7F04021A,
        0x7F04021B
    };

    public static final int[] styleableAttrsLowerN1 =
    {
        0x7F0400BD,
        0x7F0400C0
    };

    /**
     * Three entries. Its middle value, 0x7F0402DA, is also the only entry of
     * styleableAttrsLowerS4.
     */
    public static final int[] styleableAttrsLowerQ1 =
    {
        0x7F0400BE,
        0x7F0402DA,
        0x7F0403C2
    };

    public static final int[] styleableAttrsLowerU1 =
    {
        0x7F0400CC,
        0x7F0400CD,
        0x7F040113,
        0x7F04019C,
        0x7F04019D,
        0x7F04019E,
        0x7F04019F,
        0x7F0401A0,
        0x7F0401A1,
        0x7F0401A2,
        0x7F0402E7,
        0x7F0403A6,
        0x7F0403A8,
        0x7F040402,
        0x7F040479,
        0x7F04047A,
        0x7F040486
    };

    public static final int[] styleableAttrsM1 =
    {
        0x7F040254,
        0x7F040255
    };

    public static final int[] styleableAttrsP1 =
    {
        0x10101A5,
        0x101031F,
        0x7F040037
    };

    public static final int[] styleableAttrsQ1 =
    {
        0x1010107,
        0x7F040081,
        0x7F040088,
        0x7F040089
    };

    /**
     * 110 entries, with positions 0 to 26 beginning 0x0101 and positions 27 to 109 beginning
     * 0x7F04. Position 35 holds 0x7F0401BD, which sits at position 21 in styleableAttrsS1. A new
     * value inserted anywhere shifts every later position by one.
     */
    public static final int[] styleableAttrsR1 =
    {
        0x10100C4,
        0x10100D0,
        0x10100DC,
        0x10100F4,
        0x10100F5,
        0x10100F7,
        0x10100F8,
        0x10100F9,
        0x10100FA,
        0x101011F,
        0x1010120,
        0x101013F,
        0x1010140,
        0x101031F,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103B5,
        0x10103B6,
        0x10103FA,
        0x1010440,
        0x7F04003A,
        0x7F04005B,
        0x7F04005C,
        0x7F04005D,
        0x7F040098,
        0x7F040100,
        0x7F040101,
        0x7F04016D,
        0x7F0401BD,
        0x7F0401BE,
        0x7F0401BF,
        0x7F0401C0,
        0x7F0401C1,
        0x7F0401C2,
        0x7F0401C3,
        0x7F0401C4,
        0x7F0401C5,
        0x7F0401C6,
        0x7F0401C7,
        0x7F0401C8,
        0x7F0401C9,
        0x7F0401CB,
        0x7F0401CC,
        0x7F0401CD,
        0x7F0401CE,
        0x7F0401CF,
        0x7F040256,
        0x7F040257,
        0x7F040258,
        0x7F040259,
        0x7F04025A,
        0x7F04025B,
        0x7F04025C,
        0x7F04025D,
        0x7F04025E,
        0x7F04025F,
        0x7F040260,
        0x7F040261,
        0x7F040262,
        0x7F040263,
        0x7F040264,
        0x7F040265,
        0x7F040266,
        0x7F040267,
        0x7F040268,
        0x7F040269,
        0x7F04026A,
        0x7F04026B,
        0x7F04026C,
        0x7F04026D,
        0x7F04026E,
        0x7F04026F,
        0x7F040270,
        0x7F040271,
        0x7F040272,
        0x7F040273,
        0x7F040274,
        0x7F040275,
        0x7F040276,
        0x7F040277,
        0x7F040278,
        0x7F040279,
        0x7F04027A,
        0x7F04027B,
        0x7F04027C,
        0x7F04027D,
        0x7F04027E,
        0x7F04027F,
        0x7F040281,
        0x7F040282,
        0x7F040286,
        0x7F040287,
        0x7F040288,
        0x7F040289,
        0x7F04028A,
        0x7F04028B,
        0x7F040320,
        0x7F040321,
        0x7F04035F,
        0x7F040369,
        0x7F04049C,
        0x7F04049E,
        0x7F0404B5
    };

    /**
     * 91 entries. From 0x7F0401BD through 0x7F04028B it matches styleableAttrsR1 entry for entry,
     * except that it adds 0x7F04024D. Because the two arrays begin differently, these shared
     * values still sit at different positions.
     */
    public static final int[] styleableAttrsS1 =
    {
        0x10100C4,
        0x10100D5,
        0x10100D6,
        0x10100D7,
        0x10100D8,
        0x10100D9,
        0x10100DC,
        0x101011F,
        0x1010120,
        0x101013F,
        0x1010140,
        0x10103B3,
        0x10103B4,
        0x1010440,
        0x7F04005B,
        0x7F04005C,
        0x7F04005D,
        0x7F040098,
        0x7F0400FD,
        0x7F040100,
        0x7F040101,
        0x7F0401BD,
        0x7F0401BE,
        0x7F0401BF,
        0x7F0401C0,
        0x7F0401C1,
        0x7F0401C2,
        0x7F0401C3,
        0x7F0401C4,
        0x7F0401C5,
        0x7F0401C6,
        0x7F0401C7,
        0x7F0401C8,
        0x7F0401C9,
        0x7F0401CB,
        0x7F0401CC,
        0x7F0401CD,
        0x7F0401CE,
        0x7F0401CF,
        0x7F04024D,
        0x7F040256,
        0x7F040257,
        0x7F040258,
        0x7F040259,
        0x7F04025A,
        0x7F04025B,
        0x7F04025C,
        0x7F04025D,
        0x7F04025E,
        0x7F04025F,
        0x7F040260,
        0x7F040261,
        0x7F040262,
        0x7F040263,
        0x7F040264,
        0x7F040265,
        0x7F040266,
        0x7F040267,
        0x7F040268,
        0x7F040269,
        0x7F04026A,
        0x7F04026B,
        0x7F04026C,
        0x7F04026D,
        0x7F04026E,
        0x7F04026F,
        0x7F040270,
        0x7F040271,
        0x7F040272,
        0x7F040273,
        0x7F040274,
        0x7F040275,
        0x7F040276,
        0x7F040277,
        0x7F040278,
        0x7F040279,
        0x7F04027A,
        0x7F04027B,
        0x7F04027C,
        0x7F04027D,
        0x7F04027E,
        0x7F04027F,
        0x7F040281,
        0x7F040282,
        0x7F040286,
        0x7F040287,
        0x7F040288,
        0x7F040289,
        0x7F04028A,
        0x7F04028B,
        0x7F040292
    };

    public static final int[] styleableAttrsT1 =
    {
        0x7F040103,
        0x7F04036D
    };

    /**
     * 112 entries. That is styleableAttrsR1's 110, plus 0x10101B5, 0x10101B6 and 0x7F040155, minus
     * 0x7F0404B5. The two inserted 0x0101 values move 0x101031F from position 13 in
     * styleableAttrsR1 to position 15 here.
     */
    public static final int[] styleableAttrsU1 =
    {
        0x10100C4,
        0x10100D0,
        0x10100DC,
        0x10100F4,
        0x10100F5,
        0x10100F7,
        0x10100F8,
        0x10100F9,
        0x10100FA,
        0x101011F,
        0x1010120,
        0x101013F,
        0x1010140,
        0x10101B5,
        0x10101B6,
        0x101031F,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103B5,
        0x10103B6,
        0x10103FA,
        0x1010440,
        0x7F04003A,
        0x7F04005B,
        0x7F04005C,
        0x7F04005D,
        0x7F040098,
        0x7F040100,
        0x7F040101,
        0x7F040155,
        0x7F04016D,
        0x7F0401BD,
        0x7F0401BE,
        0x7F0401BF,
        0x7F0401C0,
        0x7F0401C1,
        0x7F0401C2,
        0x7F0401C3,
        0x7F0401C4,
        0x7F0401C5,
        0x7F0401C6,
        0x7F0401C7,
        0x7F0401C8,
        0x7F0401C9,
        0x7F0401CB,
        0x7F0401CC,
        0x7F0401CD,
        0x7F0401CE,
        0x7F0401CF,
        0x7F040256,
        0x7F040257,
        0x7F040258,
        0x7F040259,
        0x7F04025A,
        0x7F04025B,
        0x7F04025C,
        0x7F04025D,
        0x7F04025E,
        0x7F04025F,
        0x7F040260,
        0x7F040261,
        0x7F040262,
        0x7F040263,
        0x7F040264,
        0x7F040265,
        0x7F040266,
        0x7F040267,
        0x7F040268,
        0x7F040269,
        0x7F04026A,
        0x7F04026B,
        0x7F04026C,
        0x7F04026D,
        0x7F04026E,
        0x7F04026F,
        0x7F040270,
        0x7F040271,
        0x7F040272,
        0x7F040273,
        0x7F040274,
        0x7F040275,
        0x7F040276,
        0x7F040277,
        0x7F040278,
        0x7F040279,
        0x7F04027A,
        0x7F04027B,
        0x7F04027C,
        0x7F04027D,
        0x7F04027E,
        0x7F04027F,
        0x7F040281,
        0x7F040282,
        0x7F040286,
        0x7F040287,
        0x7F040288,
        0x7F040289,
        0x7F04028A,
        0x7F04028B,
        0x7F040320,
        0x7F040321,
        0x7F04035F,
        0x7F040369,
        0x7F04049C,
        0x7F04049E
    };

    public static final int[] styleableAttrsV1 =
    {
        0x7F040244,
        0x7F040400
    };

    public static final int[] styleableAttrsW1 =
    {
        0x10100B3,
        0x7F040251,
        0x7F040252,
        0x7F040253,
        0x7F040280,
        0x7F04028C,
        0x7F04028D
    };

    public static final int[] styleableAttrsX1 =
    {
        0x7F040042,
        0x7F04012F,
        0x7F040130,
        0x7F040131,
        0x7F040132,
        0x7F040133,
        0x7F040134,
        0x7F040136,
        0x7F040137
    };

    public static final int[] styleableAttrsY1 =
    {
        0x7F040040,
        0x7F040041,
        0x7F040059,
        0x7F0400CF,
        0x7F040172,
        0x7F0401E6,
        0x7F0403ED,
        0x7F040463
    };

    public static final int[] styleableAttrsZ1 =
    {
        0x7F0400CB,
        0x7F040180,
        0x7F0401A3,
        0x7F0401F7,
        0x7F0403D7,
        0x7F0403DF
    };

    /**
     * Two entries. Its first, 0x7F04005E, is the only entry of styleableAttrsLowerE2.
     */
    public static final int[] styleableAttrsLowerA2 =
    {
        0x7F04005E,
        0x7F04005F
    };

    public static final int[] styleableAttrsLowerD2 =
    {
        0x101000E,
        0x7F040054,
        0x7F040055,
        0x7F040069,
        0x7F040180,
        0x7F04018D,
        0x7F0401AA,
        0x7F0401AB,
        0x7F0401F7,
        0x7F040204,
        0x7F0402E5,
        0x7F040388,
        0x7F04039D,
        0x7F0403C6,
        0x7F0403C9,
        0x7F0403D7,
        0x7F0404AA
    };

    public static final int[] styleableAttrsLowerE2 =
    {
        0x7F04005E
    };

    public static final int[] styleableAttrsLowerG2 =
    {
        0x7F040239,
        0x7F04029C
    };

    /**
     * Seven consecutive values, 0x7F0401D2 to 0x7F0401D8, so the entry at position p is 0x7F0401D2
     * + p: position 3 gives 0x7F0401D5.
     */
    public static final int[] styleableAttrsLowerJ2 =
    {
        0x7F0401D2,
        0x7F0401D3,
        0x7F0401D4,
        0x7F0401D5,
        0x7F0401D6,
        0x7F0401D7,
        0x7F0401D8
    };

    public static final int[] styleableAttrsLowerK2 =
    {
        0x1010532,
        0x1010533,
        0x101053F,
        0x101056F,
        0x1010570,
        0x7F0401D0,
        0x7F0401D9,
        0x7F0401DA,
        0x7F0401DB,
        0x7F0404A5
    };

    public static final int[] styleableAttrsLowerL2 =
    {
        0x1010109,
        0x1010200,
        0x7F0401E2
    };

    /**
     * 12 entries, all beginning 0x0101, with none beginning 0x7F04.
     */
    public static final int[] styleableAttrsLowerP2 =
    {
        0x101019D,
        0x101019E,
        0x10101A1,
        0x10101A2,
        0x10101A3,
        0x10101A4,
        0x1010201,
        0x101020B,
        0x1010510,
        0x1010511,
        0x1010512,
        0x1010513
    };

    public static final int[] styleableAttrsLowerQ2 =
    {
        0x10101A5,
        0x1010514
    };

    public static final int[] styleableAttrsLowerR2 =
    {
        0x7F040039,
        0x7F04007A,
        0x7F040114,
        0x7F04012B,
        0x7F04034B,
        0x7F04039E,
        0x7F04039F,
        0x7F0403A2,
        0x7F0404CB
    };

    public static final int[] styleableAttrsLowerS2 =
    {
        0x7F04034D,
        0x7F04034F,
        0x7F040350
    };

    /**
     * 18 entries. Positions 1 to 11 hold exactly the 11 values of styleableAttrsLowerO7, in the
     * same order.
     */
    public static final int[] styleableAttrsLowerT2 =
    {
        0x101031F,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103FA,
        0x1010440,
        0x7F04012D,
        0x7F0401E4,
        0x7F040320,
        0x7F040322,
        0x7F04049C,
        0x7F04049E
    };

    /**
     * 20 entries. It shares its first 16 with styleableAttrsLowerW2, but ends with 0x7F0404D9
     * where that array has 0x7F0404CF earlier. So 0x7F0404D3 is at position 16 here and position
     * 17 there.
     */
    public static final int[] styleableAttrsLowerU2 =
    {
        0x101031F,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103FA,
        0x1010440,
        0x7F04012D,
        0x7F0401E4,
        0x7F040320,
        0x7F040322,
        0x7F04049C,
        0x7F04049E,
        0x7F0404D3,
        0x7F0404D4,
        0x7F0404D8,
        0x7F0404D9
    };

    public static final int[] styleableAttrsLowerV2 =
    {
        0x7F04012D,
        0x7F04016D,
        0x7F0401E4,
        0x7F040242,
        0x7F040322,
        0x7F04035F,
        0x7F040363,
        0x7F040364,
        0x7F040365,
        0x7F040366,
        0x7F0403E5,
        0x7F04049C
    };

    /**
     * 20 entries. Inserting 0x7F0404CF at position 16 moves the following values up by one
     * compared with styleableAttrsLowerU2.
     */
    public static final int[] styleableAttrsLowerW2 =
    {
        0x101031F,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103FA,
        0x1010440,
        0x7F04012D,
        0x7F0401E4,
        0x7F040320,
        0x7F040322,
        0x7F04049C,
        0x7F04049E,
        0x7F0404CF,
        0x7F0404D3,
        0x7F0404D4,
        0x7F0404D8
    };

    public static final int[] styleableAttrsLowerX2 =
    {
        0x7F0401E4,
        0x7F040322,
        0x7F040323,
        0x7F040324,
        0x7F040342,
        0x7F040344,
        0x7F040345,
        0x7F0404A1,
        0x7F0404A2,
        0x7F0404A3
    };

    /**
     * 68 entries. Its run from 0x7F040256 to 0x7F04028B lacks 0x7F040275, which styleableAttrsR1,
     * styleableAttrsS1 and styleableAttrsU1 include.
     */
    public static final int[] styleableAttrsLowerY2 =
    {
        0x10100C4,
        0x10100F4,
        0x10100F5,
        0x10100F7,
        0x10100F8,
        0x10100F9,
        0x10100FA,
        0x10103B5,
        0x10103B6,
        0x7F04005B,
        0x7F04005C,
        0x7F04005D,
        0x7F040098,
        0x7F040100,
        0x7F040101,
        0x7F040256,
        0x7F040257,
        0x7F040258,
        0x7F040259,
        0x7F04025A,
        0x7F04025B,
        0x7F04025C,
        0x7F04025D,
        0x7F04025E,
        0x7F04025F,
        0x7F040260,
        0x7F040261,
        0x7F040262,
        0x7F040263,
        0x7F040264,
        0x7F040265,
        0x7F040266,
        0x7F040267,
        0x7F040268,
        0x7F040269,
        0x7F04026A,
        0x7F04026B,
        0x7F04026C,
        0x7F04026D,
        0x7F04026E,
        0x7F04026F,
        0x7F040270,
        0x7F040271,
        0x7F040272,
        0x7F040273,
        0x7F040274,
        0x7F040276,
        0x7F040277,
        0x7F040278,
        0x7F040279,
        0x7F04027A,
        0x7F04027B,
        0x7F04027C,
        0x7F04027D,
        0x7F04027E,
        0x7F04027F,
        0x7F040281,
        0x7F040282,
        0x7F040286,
        0x7F040287,
        0x7F040288,
        0x7F040289,
        0x7F04028A,
        0x7F04028B,
        0x7F0402E4,
        0x7F0402E9,
        0x7F04030C,
        0x7F040310
    };

    public static final int[] styleableAttrsLowerZ2 =
    {
        0x10100AF,
        0x10100C4,
        0x1010126,
        0x1010127,
        0x1010128,
        0x7F040162,
        0x7F040167,
        0x7F040309,
        0x7F0403D3
    };

    public static final int[] styleableAttrsA2 =
    {
        0x10100B3,
        0x10100F4,
        0x10100F5,
        0x1010181
    };

    public static final int[] styleableAttrsB2 =
    {
        0x7F040214,
        0x7F040219
    };

    public static final int[] styleableAttrsC2 =
    {
        0x10102AC,
        0x10102AD
    };

    /**
     * Four consecutive values, 0x7F04004D to 0x7F040050.
     */
    public static final int[] styleableAttrsD2 =
    {
        0x7F04004D,
        0x7F04004E,
        0x7F04004F,
        0x7F040050
    };

    /**
     * Five consecutive values, 0x7F0402C3 to 0x7F0402C7. Position 4 is the last valid one.
     */
    public static final int[] styleableAttrsE2 =
    {
        0x7F0402C3,
        0x7F0402C4,
        0x7F0402C5,
        0x7F0402C6,
        0x7F0402C7
    };

    public static final int[] styleableAttrsF2 =
    {
        0x1010220
    };

    public static final int[] styleableAttrsH2 =
    {
        0x10100D4,
        0x10101B7,
        0x10101B8,
        0x10101B9,
        0x10101BA,
        0x10101E5,
        0x7F040054,
        0x7F040055,
        0x7F04011D,
        0x7F040180,
        0x7F040205,
        0x7F040207,
        0x7F040208,
        0x7F040209,
        0x7F04020C,
        0x7F04020D,
        0x7F04039D,
        0x7F0403C6,
        0x7F0403C9,
        0x7F040405,
        0x7F040406
    };

    public static final int[] styleableAttrsLowerB3 =
    {
        0x7F04009B,
        0x7F0403C1,
        0x7F0403E4
    };

    public static final int[] styleableAttrsLowerF3 =
    {
        0x101020D,
        0x7F040145,
        0x7F040146,
        0x7F040147,
        0x7F040148,
        0x7F04033C,
        0x7F040390,
        0x7F0404E6,
        0x7F0404E7,
        0x7F0404E8
    };

    public static final int[] styleableAttrsLowerO3 =
    {
        0x10101B7,
        0x10101B8,
        0x10101B9,
        0x10101BA,
        0x7F040229,
        0x7F040232,
        0x7F040233,
        0x7F04023A,
        0x7F04023B,
        0x7F04023F
    };

    public static final int[] styleableAttrsLowerZ3 =
    {
        0x10101E5,
        0x7F04008F,
        0x7F04009D,
        0x7F04009F,
        0x7F0400A0,
        0x7F0400A1,
        0x7F04039D,
        0x7F0403C6,
        0x7F0403C9,
        0x7F0403FD,
        0x7F040405,
        0x7F040406
    };

    /**
     * Holds the same two values as styleableAttrsM3, but as a separate object. Its second entry,
     * 0x7F0404AB, is also the only entry of styleableAttrsLowerE5.
     */
    public static final int[] styleableAttrsJ3 =
    {
        0x7F040088,
        0x7F0404AB
    };

    /**
     * Equal in content to styleableAttrsJ3, so Arrays.equals on the two returns true, while ==
     * returns false.
     */
    public static final int[] styleableAttrsM3 =
    {
        0x7F040088,
        0x7F0404AB
    };

    /**
     * The pair 0x7F0403C6, 0x7F0403C9 also appears in larger arrays such as styleableAttrsV and
     * styleableAttrsY5, at different positions in each.
     */
    public static final int[] styleableAttrsP3 =
    {
        0x7F0403C6,
        0x7F0403C9
    };

    /**
     * Three entries. It shares its last two, 0x101057F and 0x7F04029A, with styleableAttrsW3 and
     * differs only at position 0, 0x10104B6 against 0x1010034.
     */
    public static final int[] styleableAttrsS3 =
    {
        0x10104B6,
        0x101057F,
        0x7F04029A
    };

    public static final int[] styleableAttrsW3 =
    {
        0x1010034,
        0x101057F,
        0x7F04029A
    };

    public static final int[] styleableAttrsLowerA4 =
    {
        0x7F0400BF,
        0x7F040243
    };

    public static final int[] styleableAttrsLowerB4 =
    {
        0x7F040337
    };

    public static final int[] styleableAttrsLowerD4 =
    {
        0x101000E,
        0x10100D0,
        0x1010194,
        0x10101DE,
        0x10101DF,
        0x10101E0
    };

    /**
     * 23 entries: 13 beginning 0x0101, then 10 beginning 0x7F04. Position 0 holds 0x1010002, the
     * second-smallest value in any array here.
     */
    public static final int[] styleableAttrsLowerE4 =
    {
        0x1010002,
        0x101000E,
        0x10100D0,
        0x1010106,
        0x1010194,
        0x10101DE,
        0x10101DF,
        0x10101E1,
        0x10101E2,
        0x10101E3,
        0x10101E4,
        0x10101E5,
        0x101026F,
        0x7F040012,
        0x7F040024,
        0x7F040026,
        0x7F040038,
        0x7F040104,
        0x7F04020C,
        0x7F04020D,
        0x7F040341,
        0x7F0403CE,
        0x7F04048C
    };

    public static final int[] styleableAttrsLowerF4 =
    {
        0x10100AE,
        0x101012C,
        0x101012D,
        0x101012E,
        0x101012F,
        0x1010130,
        0x1010131,
        0x7F040387,
        0x7F040407
    };

    /**
     * Six consecutive values, 0x7F040312 to 0x7F040317.
     */
    public static final int[] styleableAttrsLowerG4 =
    {
        0x7F040312,
        0x7F040313,
        0x7F040314,
        0x7F040315,
        0x7F040316,
        0x7F040317
    };

    public static final int[] styleableAttrsLowerH4 =
    {
        0x7F04003A,
        0x7F04016D,
        0x7F04031F,
        0x7F040321,
        0x7F04035F,
        0x7F04049C
    };

    public static final int[] styleableAttrsLowerI4 =
    {
        0x7F040343,
        0x7F040346
    };

    public static final int[] styleableAttrsLowerJ4 =
    {
        0x7F04003D,
        0x7F04012C,
        0x7F04024D,
        0x7F04031D,
        0x7F040320,
        0x7F0403D8
    };

    public static final int[] styleableAttrsLowerK4 =
    {
        0x7F040149,
        0x7F04024E
    };

    public static final int[] styleableAttrsLowerL4 =
    {
        0x7F04043D,
        0x7F04043E,
        0x7F04043F
    };

    /**
     * 23 entries: three beginning 0x0101 at positions 0 to 2, then 20 beginning 0x7F04.
     */
    public static final int[] styleableAttrsLowerM4 =
    {
        0x10100D4,
        0x10100DD,
        0x101011F,
        0x7F040180,
        0x7F0401ED,
        0x7F040228,
        0x7F04022A,
        0x7F04022C,
        0x7F04022D,
        0x7F04022E,
        0x7F04022F,
        0x7F040232,
        0x7F040233,
        0x7F040234,
        0x7F040235,
        0x7F040236,
        0x7F040237,
        0x7F040238,
        0x7F04023C,
        0x7F04023F,
        0x7F04030A,
        0x7F0403C6,
        0x7F0403C9
    };

    public static final int[] styleableAttrsLowerN4 =
    {
        0x7F0400BB,
        0x7F04043B
    };

    public static final int[] styleableAttrsLowerO4 =
    {
        0x7F04016A,
        0x7F04016B,
        0x7F04016C,
        0x7F040299,
        0x7F0402E0,
        0x7F0402E8,
        0x7F040325,
        0x7F04033B,
        0x7F040347,
        0x7F04048E,
        0x7F04048F,
        0x7F040490
    };

    public static final int[] styleableAttrsLowerP4 =
    {
        0x1010176,
        0x10102C9,
        0x7F04034A
    };

    public static final int[] styleableAttrsLowerQ4 =
    {
        0x7F0403FA
    };

    public static final int[] styleableAttrsLowerR4 =
    {
        0x10100DC,
        0x101031F,
        0x7F040277,
        0x7F040320,
        0x7F0404B5
    };

    public static final int[] styleableAttrsLowerS4 =
    {
        0x7F0402DA
    };

    public static final int[] styleableAttrsLowerU4 =
    {
        0x7F04030E,
        0x7F0404B2
    };

    public static final int[] styleableAttrsLowerV4 =
    {
        0x7F04034C,
        0x7F040352
    };

    public static final int[] styleableAttrsLowerW4 =
    {
        0x10100C4,
        0x10100EB,
        0x10100F1,
        0x7F0401AF,
        0x7F0401B0,
        0x7F0401B1,
        0x7F0401B2,
        0x7F0401B3,
        0x7F04024F,
        0x7F04039B,
        0x7F0403EC,
        0x7F0403F2
    };

    public static final int[] styleableAttrsLowerX4 =
    {
        0x7F040222
    };

    public static final int[] styleableAttrsLowerY4 =
    {
        0x7F040065
    };

    public static final int[] styleableAttrsA4 =
    {
        0x10100DA,
        0x101011F,
        0x1010220,
        0x1010264,
        0x7F0400C1,
        0x7F0400FC,
        0x7F04014E,
        0x7F0401E9,
        0x7F04020E,
        0x7F04024C,
        0x7F04038C,
        0x7F04038D,
        0x7F0403AF,
        0x7F0403B0,
        0x7F040408,
        0x7F040411,
        0x7F0404B6
    };

    /**
     * Ten entries covering 0x7F040118 to 0x7F040122, without 0x7F04011D, which appears in
     * styleableAttrsH2.
     */
    public static final int[] styleableAttrsB4 =
    {
        0x7F040118,
        0x7F040119,
        0x7F04011A,
        0x7F04011B,
        0x7F04011C,
        0x7F04011E,
        0x7F04011F,
        0x7F040120,
        0x7F040121,
        0x7F040122
    };

    /**
     * 11 entries. The first seven are consecutive, 0x7F04010B to 0x7F040111, so position p holds
     * 0x7F04010B + p for p from 0 to 6.
     */
    public static final int[] styleableAttrsM4 =
    {
        0x7F04010B,
        0x7F04010C,
        0x7F04010D,
        0x7F04010E,
        0x7F04010F,
        0x7F040110,
        0x7F040111,
        0x7F0403C6,
        0x7F0403C9,
        0x7F040405,
        0x7F040406
    };

    /**
     * 22 entries: five beginning 0x0101, then 17 beginning 0x7F04.
     */
    public static final int[] styleableAttrsN4 =
    {
        0x101000E,
        0x1010024,
        0x1010146,
        0x10102DE,
        0x10102DF,
        0x7F0401EB,
        0x7F0401EC,
        0x7F040246,
        0x7F040247,
        0x7F040464,
        0x7F040465,
        0x7F040466,
        0x7F040467,
        0x7F040468,
        0x7F04046C,
        0x7F04046D,
        0x7F04046E,
        0x7F040472,
        0x7F040493,
        0x7F040494,
        0x7F040495,
        0x7F040497
    };

    public static final int[] styleableAttrsO4 =
    {
        0x7F0403E7,
        0x7F0403E8,
        0x7F0403E9
    };

    public static final int[] styleableAttrsP4 =
    {
        0x101011F,
        0x7F040025,
        0x7F04003B,
        0x7F040051,
        0x7F040054,
        0x7F040055,
        0x7F040180,
        0x7F0402E1
    };

    public static final int[] styleableAttrsY4 =
    {
        0x10100B2,
        0x1010176,
        0x101017B,
        0x1010262,
        0x7F040378
    };

    /**
     * Two entries. Its second, 0x7F040102, is also the first entry of styleableAttrsLowerQ7.
     */
    public static final int[] styleableAttrsZ4 =
    {
        0x10100D0,
        0x7F040102
    };

    /**
     * A separate object holding the same six values as styleableAttrsTheta, in the same order.
     */
    public static final int[] styleableAttrsLowerA5 =
    {
        0x101011C,
        0x1010194,
        0x1010195,
        0x1010196,
        0x101030C,
        0x101030D
    };

    public static final int[] styleableAttrsLowerB5 =
    {
        0x1010199
    };

    public static final int[] styleableAttrsLowerC5 =
    {
        0x7F04014F
    };

    public static final int[] styleableAttrsLowerD5 =
    {
        0x1010124,
        0x1010125,
        0x1010142,
        0x7F0403DB,
        0x7F0403F0,
        0x7F040416,
        0x7F040417,
        0x7F04041B,
        0x7F040469,
        0x7F04046A,
        0x7F04046B,
        0x7F040492,
        0x7F040499,
        0x7F04049A
    };

    /**
     * Only position 0 is valid. Its value, 0x7F0404AB, also closes styleableAttrsJ3 and
     * styleableAttrsM3.
     */
    public static final int[] styleableAttrsLowerE5 =
    {
        0x7F0404AB
    };

    public static final int[] styleableAttrsLowerG5 =
    {
        0x1010002,
        0x10100F2,
        0x101014F
    };

    /**
     * 26 entries from 0x7F04041F to 0x7F04043A, skipping 0x7F04042C and 0x7F040437. The span
     * covers 28 values, and the two gaps leave 26. Because of the gaps, a position cannot be
     * computed by subtracting 0x7F04041F past position 12.
     */
    public static final int[] styleableAttrsLowerH5 =
    {
        0x7F04041F,
        0x7F040420,
        0x7F040421,
        0x7F040422,
        0x7F040423,
        0x7F040424,
        0x7F040425,
        0x7F040426,
        0x7F040427,
        0x7F040428,
        0x7F040429,
        0x7F04042A,
        0x7F04042B,
        0x7F04042D,
        0x7F04042E,
        0x7F04042F,
        0x7F040430,
        0x7F040431,
        0x7F040432,
        0x7F040433,
        0x7F040434,
        0x7F040435,
        0x7F040436,
        0x7F040438,
        0x7F040439,
        0x7F04043A
    };

    /**
     * 16 entries. Its last four, at positions 12 to 15, are values that styleableAttrsA holds at
     * positions 15, 16, 19 and 20.
     */
    public static final int[] styleableAttrsI5 =
    {
        0x1010095,
        0x1010096,
        0x1010097,
        0x1010098,
        0x101009A,
        0x101009B,
        0x1010161,
        0x1010162,
        0x1010163,
        0x1010164,
        0x10103AC,
        0x1010585,
        0x7F0401D1,
        0x7F0401DA,
        0x7F040440,
        0x7F04045F
    };

    public static final int[] styleableAttrsW5 =
    {
        0x7F04045D
    };

    /**
     * 63 entries: three beginning 0x0101, then 60 beginning 0x7F04. This gives valid positions 0x0
     * to 0x3E (62), the same top value as the largest int constant, LowerH7.
     */
    public static final int[] styleableAttrsY5 =
    {
        0x101000E,
        0x101009A,
        0x1010150,
        0x7F04006F,
        0x7F040070,
        0x7F040071,
        0x7F040072,
        0x7F040073,
        0x7F040074,
        0x7F040075,
        0x7F040076,
        0x7F040077,
        0x7F040078,
        0x7F040079,
        0x7F040125,
        0x7F040126,
        0x7F040127,
        0x7F040128,
        0x7F040129,
        0x7F04012A,
        0x7F040185,
        0x7F040186,
        0x7F040187,
        0x7F040188,
        0x7F040189,
        0x7F04018A,
        0x7F040191,
        0x7F040192,
        0x7F040193,
        0x7F040194,
        0x7F040195,
        0x7F040196,
        0x7F040197,
        0x7F04019B,
        0x7F0401F2,
        0x7F0401F3,
        0x7F0401F4,
        0x7F0401F5,
        0x7F0401FD,
        0x7F0401FE,
        0x7F0401FF,
        0x7F040200,
        0x7F040359,
        0x7F04035A,
        0x7F04035C,
        0x7F04035D,
        0x7F04035E,
        0x7F04036A,
        0x7F04036B,
        0x7F04036C,
        0x7F040384,
        0x7F040385,
        0x7F040386,
        0x7F0403C6,
        0x7F0403C9,
        0x7F0403F5,
        0x7F0403F6,
        0x7F0403F7,
        0x7F0403F8,
        0x7F0403F9,
        0x7F04040E,
        0x7F04040F,
        0x7F040410
    };

    public static final int[] styleableAttrsLowerI7 =
    {
        0x1010034,
        0x7F04018B,
        0x7F04018C
    };

    /**
     * 30 entries. Positions 5 to 10 hold 0x7F040105 to 0x7F04010A, the same six values that
     * styleableAttrsAlpha holds at positions 3 to 8.
     */
    public static final int[] styleableAttrsLowerM7 =
    {
        0x10100AF,
        0x1010140,
        0x7F040082,
        0x7F0400C9,
        0x7F0400CA,
        0x7F040105,
        0x7F040106,
        0x7F040107,
        0x7F040108,
        0x7F040109,
        0x7F04010A,
        0x7F0402B1,
        0x7F0402B2,
        0x7F0402E2,
        0x7F04030A,
        0x7F040335,
        0x7F040336,
        0x7F040378,
        0x7F04040A,
        0x7F04040B,
        0x7F04040C,
        0x7F040479,
        0x7F04047B,
        0x7F04047C,
        0x7F04047D,
        0x7F04047E,
        0x7F04047F,
        0x7F040480,
        0x7F040482,
        0x7F040483
    };

    public static final int[] styleableAttrsLowerN7 =
    {
        0x1010034,
        0x10100D5,
        0x10100F6,
        0x101013F,
        0x1010140,
        0x101014F,
        0x7F040054
    };

    /**
     * 11 entries, all beginning 0x0101: the nine consecutive values 0x1010320 to 0x1010328, then
     * 0x10103FA and 0x1010440.
     */
    public static final int[] styleableAttrsLowerO7 =
    {
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103FA,
        0x1010440
    };

    public static final int[] styleableAttrsLowerP7 =
    {
        0x10100D0,
        0x7F040049,
        0x7F0400FE,
        0x7F0400FF,
        0x7F04017B,
        0x7F04024E,
        0x7F04031E,
        0x7F04035F,
        0x7F0403F3,
        0x7F04049B,
        0x7F04049D
    };

    public static final int[] styleableAttrsLowerQ7 =
    {
        0x7F040102,
        0x7F040395,
        0x7F040396,
        0x7F040397,
        0x7F040398
    };

    /**
     * Five entries. Position 0 holds 0x1010000, the smallest value in any array here.
     */
    public static final int[] styleableAttrsLowerR7 =
    {
        0x1010000,
        0x10100DA,
        0x7F04034E,
        0x7F040351,
        0x7F040461
    };

    public static final int[] styleableAttrsLowerS7 =
    {
        0x10100D4,
        0x7F040054,
        0x7F040055
    };

    public static final int[] styleableAttrsLowerT7 =
    {
        0x10100C4
    };

    /**
     * Three entries, all beginning 0x0101. Position 0 holds 0x10100D0, which also opens
     * styleableAttrsIota and styleableAttrsZ4.
     */
    public static final int[] styleableAttrsLowerU7 =
    {
        0x10100D0,
        0x10100F2,
        0x10100F3
    };

}
