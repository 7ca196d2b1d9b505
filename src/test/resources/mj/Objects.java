/*
 * Exercises arrays of int and Color, array length, object fields of each type set through a
 * method, and two instances of the same class. Wide puts its accessed field and local after many
 * others, so they sit far from the start of the object and the frame.
 */
import meggy.Meggy;

class Objects {
    public static void main(String[] a) {
        new O().run();
    }
}

class P {
    byte b;
    int i;
    Meggy.Color c;
    boolean f;
    int k;

    public void set(byte b0, int i0, Meggy.Color c0, boolean f0, int k0) {
        b = b0;
        i = i0;
        c = c0;
        f = f0;
        k = k0;
    }

    public void dump() {
        Meggy.setPixel(b, b, c);
        Meggy.delay(i);
        if (f) Meggy.setAuxLEDs(1); else Meggy.setAuxLEDs(0);
        Meggy.delay(k);
    }
}

class O {
    int[] nums;

    public void run() {
        Meggy.Color[] cols;
        P p;
        P q;
        // The array size is given as a byte, so a byte length expression must be accepted.
        nums = new int[(byte)3];
        cols = new Meggy.Color[2];
        nums[0] = 0 - 300;
        nums[(byte)1] = (byte)254;
        // The last element is computed from the other two, so array reads feed an array write.
        nums[2] = nums[0] + nums[1];
        cols[0] = Meggy.Color.GREEN;
        cols[1] = Meggy.Color.VIOLET;
        Meggy.delay(nums.length);
        Meggy.delay(cols.length);
        Meggy.delay(nums[2]);
        p = new P();
        q = new P();
        // q is set before p with different values, so each dump shows whether the two objects kept
        // separate fields.
        q.set((byte)1, 7, cols[0], false, 8);
        // A negative byte is passed where an int parameter is declared, so the value is widened on
        // the call.
        p.set((byte)3, 1234, cols[1], true, (byte)(0 - 7));
        p.dump();
        q.dump();
        // far(41) stores 41 in the last field and returns it plus one from the last local, giving
        // 42.
        Meggy.delay(new Wide().far(41));
    }
}

class Wide {
    byte v; int w0; int w1; int w2; int w3; int w4; int w5; int w6; int w7; int w8; int w9; int w10;
    int w11; int w12; int w13; int w14; int w15; int w16; int w17; int w18; int w19; int w20;
    int w21; int w22; int w23; int w24; int w25; int w26; int w27; int w28; int w29; int w30;
    int w31;

    public int far(int p) {
        int l0; int l1; int l2; int l3; int l4; int l5; int l6; int l7; int l8; int l9;
        int l10; int l11; int l12; int l13; int l14; int l15; int l16; int l17; int l18;
        int l19; int l20; int l21; int l22; int l23; int l24; int l25; int l26; int l27;
        int l28; int l29; int l30; int l31; int l32; int l33; int l34; int l35; int l36;
        int l37; int l38; int l39;
        w31 = p;
        l39 = w31 + 1;
        return l39;
    }
}
