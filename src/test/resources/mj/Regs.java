/*
 * Stresses argument passing and temporaries with deeply nested expressions, four-parameter calls,
 * recursion that carries state down and back up, and double recursion. Every result is passed to
 * Meggy.delay, so a simulator run can check it.
 */
import meggy.Meggy;

class Regs {
    public static void main(String[] a) {
        Meggy.delay(new R().many(1));
        Meggy.delay(new R().callsFour(10));
        Meggy.delay(new R().walk(3, 0, (byte)(0 - 2), 100));
        Meggy.delay(new R().fib(10));
    }
}

class R {
    public int many(int p) {
        int a; int b; int c; int d; int e; int f; int g; int h; int i; int j;
        a = p; b = a + 1; c = b + 2; d = c + 3; e = d + 4;
        f = e + 5; g = f + 6; h = g + 7; i = h + 8; j = i + 9;
        // The right-nested chain keeps many partial results alive at once. For p = 1 the locals
        // run 1, 2, 4, 7, 11, 16, 22, 29, 37, 46, and the result is 51.
        return a + (b - (c + (d - (e + (f - (g + (h - (i + j))))))));
    }

    public int four(int w, int x, byte y, int z) {
        return w - (x - (y + (z - (w + (x - y)))));
    }

    public int callsFour(int k) {
        int s;
        s = k + k;
        s = this.four(s, k, (byte)(0 - 2), 300) + s;
        return s + k;
    }

    public int walk(int n, int acc, byte step, int d) {
        int r;
        if (n < 1) r = acc + d;
        else r = this.walk(n - 1, acc + step, step, d + 1) + d;
        return r;
    }

    /**
     * Each call makes two nested calls whose results must survive across each other; fib(10) is
     * 55.
     */
    public int fib(int n) {
        int a;
        int b;
        if (n < 2) a = n;
        else {
            a = this.fib(n - 1);
            b = this.fib(n - 2);
            a = a + b;
        }
        return a;
    }
}
