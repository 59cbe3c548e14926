/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalromex.bottleshoot;

public class DataBindingTriggerClass {
}
