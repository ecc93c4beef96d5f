/*
 * Abstract Binder base that also implements BinderInterface and fixes DEFAULT_CODE at zero.
 */
package app.binder;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
  public static final int DEFAULT_CODE;
  
  static {
    DEFAULT_CODE = 0;
  }
}
