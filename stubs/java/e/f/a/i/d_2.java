// Stand-in for PhotoMovie's model.PhotoSource: the ordered photos a movie is built from.
package e.f.a.i;

import java.util.List;

public class d_2 {
    public List<b_2> photos;

    public d_2(List<b_2> photos) {
        this.photos = photos;
    }
}
