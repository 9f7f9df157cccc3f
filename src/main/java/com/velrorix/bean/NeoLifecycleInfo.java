/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.velrorix.bean;

public class NeoLifecycleInfo {

}
