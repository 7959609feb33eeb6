/*
 * Declares the Binder interface for a map marker: reading and setting position, title, snippet and
 * icon, showing and hiding the info window, removal, and identity checks.
 */
package app.registration;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import javax.annotation.Nullable;

public interface MarkerDelegate extends IInterface {
    java.lang.String getId() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    java.lang.String getTitle() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    void remove() throws RemoteException;

    /**
     * Equality and hashing are remote calls here rather than Object.equals and hashCode, so each
     * one can throw RemoteException.
     */
    boolean remoteEquals(MarkerDelegate markerDelegate) throws RemoteException;

    int remoteHashCode() throws RemoteException;

    /**
     * Icon, snippet and title may be null according to their annotations. The position parameter
     * carries no such annotation.
     */
    void setIcon(@Nullable IObjectWrapper icon) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setSnippet(@Nullable java.lang.String snippet) throws RemoteException;

    void setTitle(@Nullable java.lang.String title) throws RemoteException;
}
