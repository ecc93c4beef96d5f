// Stand-in for the AIDL interface BinderStub implements.
package app.binder;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
