package com.belrevik.cactus.client.event.impl;

/**
 * A key press, with its GLFW key code.
 */
public record KeyEvent(int key) {}
