/*
 * Sets pixel (1, 2) to red, then Painter.row sets the eight pixels of row 3, x from 0 to 7, to
 * blue.
 */
import meggy.Meggy;

class Dots {
    public static void main(String[] args) {
        Meggy.setPixel((byte)1, (byte)2, Meggy.Color.RED);
        new Painter().row((byte)3, Meggy.Color.BLUE);
    }
}

class Painter {
    int count;
    public void row(byte y, Meggy.Color c) {
        byte x;
        x = (byte)0;
        while (x < 8) {
            Meggy.setPixel(x, y, c);
            x = (byte)(x + 1);
        }
    }
}
