/*
 * Enumerates four page states: Loaing, Fail, Empty and NoNet.
 */
package com.talleto.battery.saving.battery.view.loapage;

public enum LoaPageStatus {
    Loaing,Fail,Empty,NoNet
}
