// Stand-in for Brigadier's ArgumentType: an argument node takes one word.
package com.mojang.brigadier.arguments;

/**
 * Has no parse method, unlike Brigadier's.
 */
public interface ArgumentType<T> {
}
