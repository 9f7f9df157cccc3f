package com.velrorix.app;

/**
 * data binding info
 */
public class DataBindingInfo {
}
