// Stand-in for PhotoMovie's model.PhotoData: one photo of a movie.
package e.f.a.i;

public abstract class b_2 {
    // where the photo is: a file path
    public String uri;

    public b_2(String uri) {
        this.uri = uri;
    }
}
