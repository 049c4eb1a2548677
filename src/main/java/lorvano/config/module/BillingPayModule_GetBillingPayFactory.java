/*
 * Turns BillingPayModule.getBillingPay into a Factory. Each get() calls the module anew, and the
 * module reference given to create must be non-null, which the component's Builder ensures.
 */
package lorvano.config.module;

import lorvano.helpers.BillingPay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingPayModule_GetBillingPayFactory implements Factory<BillingPay> {
  private final BillingPayModule module;

  public BillingPayModule_GetBillingPayFactory(BillingPayModule module) {
    this.module = module;
  }

  @Override
  public BillingPay get() {
    return provideInstance(module);
  }

  public static BillingPay provideInstance(BillingPayModule module) {
    return proxyGetBillingPay(module);
  }

  public static BillingPayModule_GetBillingPayFactory create(BillingPayModule module) {
    return new BillingPayModule_GetBillingPayFactory(module);
  }

  /**
   * A null result from getBillingPay becomes a NullPointerException here.
   */
  public static BillingPay proxyGetBillingPay(BillingPayModule instance) {
    return Preconditions.checkNotNull(instance.getBillingPay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
