// Stand-in for PhotoMovie's model.PhotoData: one photo of a movie.
package e.f.a.i;

public abstract class b_2 {
    // where the photo is (a file path for state 2 = STATE_LOCAL)
    public String uri;
    public int state;

    public b_2(String uri, int state) {
        this.uri = uri;
        this.state = state;
    }
}
