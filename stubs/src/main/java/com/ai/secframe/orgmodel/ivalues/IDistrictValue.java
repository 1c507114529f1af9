package com.ai.secframe.orgmodel.ivalues;

/**
 * Stand-in for the host framework's district value type; the code calls none of its members.
 */
public interface IDistrictValue {
}
