/*
 * Plain holder for four DepositBean slots, with no behaviour.
 */
package com.sydarix.miwanland.bean.deposit;

public class DepositBase {
    public DepositBean beanOne, beanTwo1, beanTwo2, beanTwo3;

}
