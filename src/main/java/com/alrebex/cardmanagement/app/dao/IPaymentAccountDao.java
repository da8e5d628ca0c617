/*
 * Binds the generic base DAO contract to PaymentAccount entities keyed by Integer.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.model.PaymentAccount;

public interface IPaymentAccountDao extends IBaseDao<PaymentAccount, Integer> {

}
