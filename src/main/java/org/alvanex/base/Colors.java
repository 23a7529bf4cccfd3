package org.alvanex.base;

/**
 * Palette that a schedule's colorIndex points into.
 */
public class Colors {
    public static final int[] EVENT_COLORS = {
            0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFFFB8C00,
            0xFF8E24AA, 0xFF00ACC1, 0xFF6D4C41, 0xFF546E7A
    };
}
