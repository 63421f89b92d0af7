package app.animation.bounce;

import android.app.Activity;

import e.f.a.n.d_2;
import e.f.a.o.j_2;

import java.util.List;

/**
 * animator set over an Activity target; only the duration hook does any work
 */
public class BounceAnimatorSet extends d_2<Activity> {

    public BounceAnimatorSet() {
        super();

    }

    @Override
    public void a(int scheduledDuration) {
        b(scheduledDuration);
    }

    @Override
    public void c() {

    }

    @Override
    public void d(List<j_2<Activity>> animations) {

    }
}
