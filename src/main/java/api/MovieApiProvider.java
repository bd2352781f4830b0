package api;

import ad.manager.AdLazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MovieApiProvider {
    public static final MovieApiProvider INSTANCE = new MovieApiProvider();

    public static final Lazy service = LazyKt.lazy(new AdLazyFactory(23));

    /**
     * Casts the holder's value to MovieApi. A value of any other type throws ClassCastException
     * here.
     */
    public static MovieApi getMovieApi() {
        return (MovieApi) service.getValue();
    }


}
