/*
 * Empty marker type; MainActivityInjector casts through it to reach ApplicationComponent.
 */
package ru.lorlavel.app;

public interface InjectionComponent {
}
