/*
 * Exercises byte and int arithmetic, byte casts and mixed byte/int comparisons on a negative byte
 * and a large int. Each delay value and each comparison result shows up as a call a simulator run
 * can observe.
 */
import meggy.Meggy;

class Arith {
    public static void main(String[] a) {
        new Calc().run((byte)(0 - 3), 1000);
    }
}

class Calc {
    public void show(boolean x) {
        if (x) Meggy.setAuxLEDs(1); else Meggy.setAuxLEDs(0);
    }

    public void run(byte b, int i) {
        int j;
        Meggy.delay(i + b);
        Meggy.delay(b - i);
        Meggy.delay(b * (byte)7);
        Meggy.delay(-b);
        j = (byte)(i + 200);
        Meggy.delay(j);
        this.show(b < (byte)1);
        this.show((byte)1 < b);
        this.show(b < 253);
        this.show(253 == b);
        this.show(i == 1256);
        this.show((b < 0) == (i < 0));
    }
}
