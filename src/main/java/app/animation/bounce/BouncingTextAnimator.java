package app.animation.bounce;

import android.app.Activity;
import android.widget.TextView;

import e.f.a.o.j_2;

/**
 * moves and spins the view tagged "text" in the target activity's content, keeping its offset near
 * the half-width and half-height range computed each frame
 */
public class BouncingTextAnimator extends j_2 {

    public float posX;
    public float posY;
    public float speedY;
    public float speedX;

    @Override
    public int i() {
        return 0;
    }

    @Override
    public void k() {

        posY = 0.0F;
        posX = 0.0F;

        speedX = randomSpeed();
        speedY = randomSpeed();

        j_2.a listener = h;
        if (listener != null) {
            listener.a(true);
        }
    }

    @Override
    public void f(Object target, float fraction) {
        TextView view = (TextView) ((Activity) target).findViewById(android.R.id.content).findViewWithTag("text");

        // at fraction 1 this reaches 7200 degrees, 20 full turns
        view.setRotation(fraction * 7200.0F);

        int maxWidth = (int) (g.width() / 2.0F);
        int maxHeight = (int) (g.height() / 2.0F);

        // once at or past the edge a fresh speed is drawn and signed back toward zero, e.g. posX
        // 130 with maxWidth 120 gets a negative speed
        if ( ! (posX > -maxWidth && posX < maxWidth)) {
            speedX = randomSpeed();
            speedX = (posX > 0) ? -speedX : speedX;
        }

        posX += speedX;

        if ( ! (posY > -maxHeight && posY < maxHeight)) {
            speedY = randomSpeed();
            speedY = (posY > 0) ? -speedY : speedY;
        }

        posY += speedY;



        view.setTranslationX(posX);
        view.setTranslationY(posY);
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void m() {

    }


    @Override
    public void j() {

    }

    public final float randomSpeed() {
        // magnitude lies in 0..20 and is never negative; callers choose the sign
        return (float) Math.abs(Math.random() * 40 - 20);
    }
}
