// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator: the RecyclerView stand-in shows changes at once, so it animates nothing.
package c.s.d;

import androidx.recyclerview.widget.RecyclerView;

public class k extends RecyclerView.ItemAnimator {
}
