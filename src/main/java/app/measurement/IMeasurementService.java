/*
 * Binder interface, as an Android IInterface, for the remote measurement service: calls carry app
 * metadata, an event, a property or plain strings, and cover logging events, user and conditional
 * properties, consent settings, screens, sessions and analytics resets. DispatchTask stores an
 * implementation on MeasurementServiceClient once the connection is made, after which the client's
 * queue is flushed.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService
extends IInterface {
    public void getAppInstanceId(AppMetadata metadata);

    public String getAppInstanceIdFor(AppMetadata metadata);

    public List getConditionalProperties(String first, String second, AppMetadata metadata);

    public List getConditionalUserProperties(String first, String second, String third);

    public byte[] getEventBytes(EventParcel event, String value);

    public List getUserProperties(String first, String second, boolean flag, AppMetadata metadata);

    public List getUserPropertiesByName(String first, String second, String third, boolean flag);

    public void initializeSession(AppMetadata metadata);

    public void logEvent(EventParcel event, AppMetadata metadata);

    public void resetAnalyticsData(AppMetadata metadata);

    public void setConditionalUserProperty(ConditionalProperty property, AppMetadata metadata);

    public void setConsentSettings(Bundle bundle, AppMetadata metadata);

    public void setCurrentScreen(long time, String first, String second, String third);

    public void setUserProperty(UserAttribute attribute, AppMetadata metadata);

    public void updateAppMetadata(AppMetadata metadata);
}
