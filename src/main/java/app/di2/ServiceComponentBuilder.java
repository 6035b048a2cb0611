package app.di2;

/**
 * Keeps only the app component and builds nothing itself.
 */
public final class ServiceComponentBuilder implements ob.b_2 {
    public final AppComponent singletonC;

    public ServiceComponentBuilder(
            AppComponent singletonC) {
        this.singletonC = singletonC;
    }

}
