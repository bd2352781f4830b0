package api;

import ad.manager.AdLazyFactory;

import lazyinit.AnalyticsHolder;
import lazyinit.LazyFactory;

public final class MovieApiProvider {
    public static final MovieApiProvider INSTANCE = new MovieApiProvider();

    public static final AnalyticsHolder service = LazyFactory.create(new AdLazyFactory(23));

    /**
     * Casts the holder's value to MovieApi. A value of any other type throws ClassCastException
     * here.
     */
    public static MovieApi getMovieApi() {
        return (MovieApi) service.getValue();
    }


}
