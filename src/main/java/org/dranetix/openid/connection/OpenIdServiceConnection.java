/*
 * Stores the service binder, wrapped by IOpenId.Stub.asInterface, in a shared holder and wakes one
 * thread waiting on holder.lock; on disconnect it clears holder.openId without waking anyone.
 */
package org.dranetix.openid.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.dranetix.openid.IOpenId;

public class OpenIdServiceConnection implements ServiceConnection {

    public final OpenIdHolder holder;

    public OpenIdServiceConnection(OpenIdHolder holder) {
        this.holder = holder;
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        holder.openId = IOpenId.Stub.asInterface(iBinder);
        // The field is set before notify, so a waiter that wakes and rechecks it under the lock
        // finds the new value.
        synchronized (holder.lock) {
            holder.lock.notify();
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        holder.openId = null;
    }
}
