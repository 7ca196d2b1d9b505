/*
 * Exercises short-circuit &&, a while loop, button reads, pixel writes and reads, and tones. Each
 * boolean result shows up through setAuxLEDs.
 */
import meggy.Meggy;

class Flow {
    public static void main(String[] a) {
        new F().run(Meggy.Button.Up, 5);
    }
}

class F {
    public void show(boolean x) {
        int v;
        v = 0;
        if (x) v = 1;
        Meggy.setAuxLEDs(v);
    }

    public boolean mark(int k) {
        Meggy.setAuxLEDs(k);
        return k < 5;
    }

    public void run(Meggy.Button up, int i) {
        // With i = 5, the left side is false, so mark(9) must not run and no setAuxLEDs(9)
        // appears. In the next line, 0 < i is true, so mark(7) does run.
        this.show(i < 0 && this.mark(9));
        this.show(0 < i && this.mark(7));
        // Starting at 5, the loop delays 5, 3 and 1, then i becomes -1 and the loop stops.
        while (!(i < 1)) {
            Meggy.delay(i);
            i = i - 2;
        }
        this.show(Meggy.checkButton(Meggy.Button.B));
        this.show(Meggy.checkButton(Meggy.Button.A));
        this.show(Meggy.checkButton(up));
        Meggy.setPixel((byte)2, (byte)3, Meggy.Color.ORANGE);
        this.show(Meggy.getPixel((byte)2, (byte)3) == Meggy.Color.ORANGE);
        this.show(Meggy.getPixel((byte)3, (byte)2) == Meggy.Color.ORANGE);
        Meggy.toneStart(Meggy.Tone.C3, 250);
        Meggy.setAuxLEDs(300);
    }
}
