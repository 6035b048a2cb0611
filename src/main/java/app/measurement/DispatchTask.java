/*
 * Runnable that chooses its action by kind and casts target and argument to the types that branch
 * needs, so a mismatched kind throws ClassCastException. Kind 0 makes sure the owner's service is
 * initialized before handing it app metadata; every other kind completes a service connection on
 * the client.
 */
package app.measurement;

import java.util.Objects;

public final class DispatchTask
implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DispatchTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ServiceConnectionHolder holder = (ServiceConnectionHolder) this.target;
                // Under the holder's lock, connecting is cleared in every case, but the service is
                // installed only if the client is not yet connected; otherwise the argument is
                // dropped.
                synchronized (holder) {
                    holder.connecting = false;
                    if (!holder.client.isConnected()) {
                        holder.client.measurement.getLogger().info.log("Connected to remote service");
                        MeasurementServiceClient client = holder.client;
                        IMeasurementService service = (IMeasurementService) this.argument;
                        client.cancelTimeout();
                        // A null service throws here, after the timeout is already cancelled.
                        Objects.requireNonNull(service, "null reference");
                        client.service = service;
                        client.onServiceConnected();
                        client.flushQueue();
                    }
                    return;
                }
            }
            case 0: {
                ((TaskOwner) this.target).service.ensureInitialized();
                ((TaskOwner) this.target).service.handleAppMetadata((AppMetadata) this.argument);
                return;
            }
        }
    }
}
