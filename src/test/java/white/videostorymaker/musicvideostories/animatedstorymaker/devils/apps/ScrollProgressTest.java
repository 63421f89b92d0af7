/*
 * Checks LinearScrollCalculator.computeScrollProgress on a real RecyclerView that has been
 * measured and laid out. In one list the rows overflow, and progress must read 0 at the top and 1
 * after scrolling beyond the end. In a list whose rows exactly fill it, progress must stay 0.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import j.a.a.geometry.Offset;
import j.a.a.geometry.scroll.LinearScrollCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollProgressTest {

    /** A 500px list of count rows of 100px, laid out. */
    static RecyclerView list(int count) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.VERTICAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return count;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Each row is fixed at 100px, so the 500px-high list holds exactly five rows; the
                // expected progress values rest on this.
                row.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }
        });
        // Exact 300x500 specs followed by layout give the list a size without a window, so the
        // layout manager creates its rows and the list gets a scroll range.
        list.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 500);
        return list;
    }

    // 20 rows of 100px in a 500px list: 5 show at once, so 15 can be scrolled past.
    @Test
    public void progressRunsFromZeroAtTopToOneAtEnd() {
        RecyclerView list = list(20);
        LinearScrollCalculator calculator = new LinearScrollCalculator(new Offset(0, 1));

        // Nothing has been scrolled yet, so the offset is 0 of a 1500px range (15 rows of 100px).
        assertEquals(0f, calculator.computeScrollProgress(list), 0.001f);
        // Scrolling past the end stops at the last row.
        list.scrollBy(0, 5000);
        // 5000px asks for more than the 1500px range; the list stops at the end, so the progress
        // must be exactly 1, not above it.
        assertEquals(1f, calculator.computeScrollProgress(list), 0.001f);
    }

    // 5 rows fill the 500px list exactly: nothing can be scrolled, so progress stays 0.
    @Test
    public void listThatCannotScrollStaysAtZero() {
        // Five rows fill the 500px exactly, so the scroll range is 0 and the expected progress is
        // 0.
        assertEquals(0f, new LinearScrollCalculator(new Offset(0, 1)).computeScrollProgress(list(5)), 0.001f);
    }
}
