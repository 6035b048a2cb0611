/*
 * Callable that makes sure the owner's service is initialized, passes its database to
 * MeasurementSystem.ensureComponentInitialized, and only then returns the database's conditional
 * user properties for the three strings.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class FetchTask implements Callable {
    public final TaskOwner owner;
    public final String first;
    public final String second;
    public final String third;

    public FetchTask(TaskOwner taskOwner, String first, String second, String third) {
        this.owner = taskOwner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        this.owner.service.ensureInitialized();
        DatabaseHelper database = this.owner.service.database;
        MeasurementSystem.ensureComponentInitialized(database);
        return database.getConditionalUserProperties(this.first, this.second, this.third);
    }
}
