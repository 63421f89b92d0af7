// Stand-in for the colour picker's OnColorChangedListener: told each colour the user touches.
package e.d.a;

public interface e_2 {
    void a(int color);
}
