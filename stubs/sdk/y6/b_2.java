// Stand-in for the banner library's indicator margins (com.zhpan.bannerview, obfuscated name y6.b_2):
// the space around the page indicator, in pixels. The two-value form gives the end and bottom margins.
package y6;

public class b_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public b_2(int end, int bottom) {
        this(0, 0, end, bottom);
    }

    public b_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
