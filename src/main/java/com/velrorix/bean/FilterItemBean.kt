/*
 * Pairs a mutable flag with a mutable string; as a plain class, equality is by reference.
 */
package com.velrorix.bean

class FilterItemBean(var boolean: Boolean,var string: String)
