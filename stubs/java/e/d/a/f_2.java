// Stand-in for the colour picker's OnColorSelectedListener: told the colour the user picks.
package e.d.a;

public interface f_2 {
    void a(int color);
}
