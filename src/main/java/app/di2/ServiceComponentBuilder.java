/*
 * Builds the service component: service() returns the builder without keeping the service, and
 * build() returns a ServiceInjector bound only to the app component.
 */
package app.di2;

import android.app.Service;
import dagger.hilt.android.components.ServiceComponent;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponent singletonC;

    public ServiceComponentBuilder(
            AppComponent singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new ServiceInjector(singletonC);
    }

}
