package app.di2;

/**
 * Keeps only the app component.
 */
public final class ViewModelComponentBuilder implements ob.d_2 {
    public final AppComponent singletonC;

    public ViewModelComponentBuilder(AppComponent singletonC) {
        this.singletonC = singletonC;
    }


}
