/*
 * Empty final class with no fields or methods; cannot be subclassed.
 */
package com.galtaro.device.utils;

public final class Placeholder {}
