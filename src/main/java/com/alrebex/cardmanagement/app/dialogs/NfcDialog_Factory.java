/*
 * Dagger provider for NfcDialog. Each get() builds a new NfcDialog through its empty constructor
 * and then runs the supplied members injector on it, so no two callers share an instance.
 */
package com.alrebex.cardmanagement.app.dialogs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NfcDialog_Factory implements Factory<NfcDialog> {
  private final MembersInjector<NfcDialog> nfcDialogMembersInjector;

  public NfcDialog_Factory(MembersInjector<NfcDialog> nfcDialogMembersInjector) {
    this.nfcDialogMembersInjector = nfcDialogMembersInjector;
  }

  @Override
  public NfcDialog get() {
    return MembersInjectors.injectMembers(nfcDialogMembersInjector, new NfcDialog());
  }

  public static Factory<NfcDialog> create(MembersInjector<NfcDialog> nfcDialogMembersInjector) {
    return new NfcDialog_Factory(nfcDialogMembersInjector);
  }
}
