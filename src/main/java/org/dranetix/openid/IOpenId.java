/*
 * Defines a Binder client for a remote service that takes three strings and returns one.
 * asInterface turns an IBinder into an IOpenId. If the binder carries a local object registered
 * under the descriptor string, that object is reused. Otherwise the binder is wrapped in Proxy2,
 * whose getOpenId writes the descriptor and the three strings into a parcel, sends transaction
 * code 1 and reads one string back.
 */
package org.dranetix.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {
    abstract class Stub extends Binder implements IOpenId {

        public static IOpenId asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A null local object, or one that is not an IOpenId, means every call has to travel
            // through the binder, so the proxy is returned.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IOpenId)) {
                return new Proxy2(iBinder);
            }
            return (IOpenId) queryLocalInterface;
        }

        public static class Proxy2 implements IOpenId {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            public String getOpenId(String first, String second, String third) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.heytap.openid.IOpenID");
                    parcel.writeString(first);
                    parcel.writeString(second);
                    parcel.writeString(third);
                    // Flag 0 makes this a two-way call that blocks until the service replies, and
                    // readException rethrows any error the service wrote into the reply.
                    remote.transact(1, parcel, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or a read throws.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return remote;
            }
        }
    }

}
