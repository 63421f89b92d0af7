package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller;

/**
 * The screen a VideoController works for (VideoActivity). It declares nothing: the controller casts
 * it back to the activity where it needs its views.
 */
public interface ControllerCallback {
}
