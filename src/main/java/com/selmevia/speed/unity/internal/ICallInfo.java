package com.selmevia.speed.unity.internal;

/**
 * A call into Unity: the object and method it goes to, and whether the call carries its own text
 * (toString()) as the argument.
 */
public interface ICallInfo {
    String getCallModelName();

    String getCallMethodName();

    boolean isNeedCallMethodParams();
}
