// Stand-in for PhotoMovie's PhotoMovie<T>: the photo source, the segments and the renderer of one
// movie. PhotoMovieFactory.generatePhotoMovie calls PhotoMovie(source, type).
package com.hw.photomovie;

import java.util.ArrayList;
import java.util.List;

import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.render.MovieRenderer;
import com.hw.photomovie.segment.MovieSegment;
import com.hw.photomovie.segment.PhotoSegment;

public class PhotoMovie<T> {
    // mPhotoSource: the photos the movie was built from (an export rebuilds from the same photos)
    public PhotoSource photoSource;
    // mMovieSegments: played one after the other
    public List<MovieSegment<T>> movieSegments = new ArrayList<>();
    // mMovieRenderer
    public MovieRenderer<T> movieRenderer;
    // the transition every photo segment uses (null for a movie of hand-made segments)
    public PhotoMovieFactory.PhotoMovieType type;

    // One segment per photo, in the source's order, each entering with the given transition.
    public PhotoMovie(PhotoSource source, PhotoMovieFactory.PhotoMovieType type) {
        this.photoSource = source;
        this.type = type;
        for (PhotoData photo : source.photos) {
            movieSegments.add(new PhotoSegment<T>(photo, type));
        }
    }

    // A movie of the given segments (e.g. BouncingTextAnimator), with no photo source.
    public PhotoMovie(List<MovieSegment<T>> segments) {
        movieSegments.addAll(segments);
    }

    // Movie length in ms: the segments' durations added up, e.g. 3 photos x 3000 = 9000.
    public int duration() {
        int total = 0;
        for (MovieSegment<T> segment : movieSegments) {
            total += segment.duration;
        }
        return total;
    }
}
