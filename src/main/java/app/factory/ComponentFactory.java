package app.factory;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.mlkit_vision_barcode.m0_2;

import java.util.ArrayList;

import app.di.ClearOnDestroyViewModel;
import ru.lorlavel.app.AppComponent;
import ru.lorlavel.app.ApplicationComponent;
import ru.lorlavel.app.FactoryProvider;
import ru.lorlavel.app.MainActivity;
import ru.lorlavel.app.SingletonComponent;
import ru.lorlavel.app.ViewModelComponent;
import savedstate.SavedStateHolder;

/**
 * The ViewModelProvider factories Hilt gives MainActivity. Kind 1 builds the activity-retained
 * SingletonComponent inside a ClearOnDestroyViewModel, so it outlives a configuration change. Kind 0
 * builds the app's view models: the position of the class name among ApplicationComponent.a()'s keys
 * is the FactoryProvider id, and a new ViewModelComponent carries the owner's SavedStateHandle.
 */
public final class ComponentFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final ComponentActivity owner;

    public ComponentFactory(int kind, ComponentActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (kind == 1) {
            AppComponent appComponent = m0_2.a(AppComponent.class, owner.getApplication());
            return modelClass.cast(new ClearOnDestroyViewModel(new SingletonComponent(appComponent), new SavedStateHolder()));
        }
        ApplicationComponent activityComponent = (ApplicationComponent) ((MainActivity) owner).c();
        int id = new ArrayList<>(activityComponent.a().keySet()).indexOf(modelClass.getName());
        if (id < 0) {
            throw new IllegalArgumentException(modelClass.getName() + " is not one of the app's view models");
        }
        // An owner without a saved-state registry (a plain navigation entry) passes only its
        // arguments, under DEFAULT_ARGS_KEY.
        SavedStateHandle handle;
        if (extras.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY) != null) {
            handle = SavedStateHandleSupport.createSavedStateHandle(extras);
        } else {
            Bundle arguments = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
            handle = SavedStateHandle.createHandle(null, arguments);
        }
        ViewModelComponent viewModelComponent =
                new ViewModelComponent(activityComponent.appComponent, activityComponent.singletonComponent, handle);
        return modelClass.cast(new FactoryProvider(activityComponent.appComponent, viewModelComponent, id).get());
    }
}
