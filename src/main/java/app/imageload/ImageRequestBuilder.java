/*
 * Mutable builder for ImageRequest: its fields start either from the ImageDefaults in
 * coil.util.f.a or from an existing request, callers adjust them, and build() fills unset values
 * through fallback chains and assembles the request. A null field mostly means "not set": build()
 * replaces null data, precision, transition factory, headers, tags, lifecycle, size resolver and
 * scale with values from the ImageDefaults, the Context or shared empty objects, while target
 * stays as given. The unresolved builder values are also stored in RequestOptions, which the copy
 * constructor reads back, so copying a built request restores which fields were unset.
 */
package app.imageload;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.compose.runtime.z0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

import kotlin.collections.F_2;
import kotlin.collections.y_2;

import kotlinx.coroutines.CoroutineDispatcher;

import app.size.DisplaySizeResolver;
import app.size.Precision;
import app.size.SizeResolver;
import app.size.ViewSizeResolver;
import app.target.Target;
import app.transition.TransitionFactory;
import coil.size.Scale;

public final class ImageRequestBuilder {
    public final boolean allowConversion;
    public final boolean allowHardware;
    public final Context context;
    public Object data;
    public ImageDefaults defaults;
    public final z0_2 headersBuilder;
    public Lifecycle lifecycle;
    public final java.util.List parameters;
    /**
     * Null until set; build() turns its map into the request's Headers, or Headers.EMPTY when
     * null.
     */
    public final HeadersBuilder parametersBuilder;
    public Precision precision;
    public Scale scale;
    public Scale scaleOverride;
    /**
     * sizeOverride and scaleOverride are second choices, read by build() only when sizeResolver or
     * scale is null.
     */
    public SizeResolver sizeOverride;
    public SizeResolver sizeResolver;
    /**
     * Null until set; build() turns it into Parameters, or Parameters.EMPTY when null.
     */
    public final LinkedHashMap tags;
    public Target target;
    public TransitionFactory transitionFactory;

    /**
     * Starts with nothing but the defaults set and both allow flags true, so build() derives the
     * optional values.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = coil.util.f.a;
        this.data = null;
        this.target = null;
        this.precision = null;
        this.parameters = y_2.c;
        this.transitionFactory = null;
        this.headersBuilder = null;
        this.tags = null;
        this.allowConversion = true;
        this.allowHardware = true;
        this.parametersBuilder = null;
        this.sizeResolver = null;
        this.scale = null;
        this.lifecycle = null;
        this.sizeOverride = null;
        this.scaleOverride = null;
    }

    /**
     * Copies a built request for editing: precision, transition, size resolver and scale come from
     * the request's RequestOptions, which hold the values as they were before build() resolved
     * them.
     */
    public ImageRequestBuilder(ImageRequest imageRequest, Context context) {
        this.context = context;
        this.defaults = imageRequest.defaults;
        this.data = imageRequest.data;
        this.target = imageRequest.target;
        RequestOptions requestOptions = imageRequest.options;
        this.precision = requestOptions.precision;
        this.parameters = imageRequest.parameters;
        this.transitionFactory = requestOptions.transitionFactory;
        this.headersBuilder = imageRequest.headersBuilder.j();
        this.tags = F_2.l(imageRequest.tags.map);
        this.allowConversion = imageRequest.allowConversion;
        this.allowHardware = imageRequest.allowHardware;
        this.parametersBuilder = new HeadersBuilder(imageRequest.headers);
        this.sizeResolver = requestOptions.sizeResolver;
        this.scale = requestOptions.scale;
        // Compared by reference. For a different Context these three are cleared, so build() finds
        // the lifecycle and display size from the new Context instead of reusing the request's
        // values.
        if (imageRequest.context == context) {
            this.lifecycle = imageRequest.lifecycle;
            this.sizeOverride = imageRequest.sizeOverride;
            this.scaleOverride = imageRequest.scaleOverride;
            return;
        }
        this.lifecycle = null;
        this.sizeOverride = null;
        this.scaleOverride = null;
    }

    public final ImageRequest build() {
        Object obj = this.data;
        // A null model becomes NullRequestData.INSTANCE, so the built request never carries null
        // data.
        if (obj == null) {
            obj = NullRequestData.INSTANCE;
        }
        Target target = this.target;
        ImageDefaults imageDefaults = this.defaults;
        Bitmap.Config config = imageDefaults.bitmapConfig;
        Precision precision = this.precision;
        // Precision and transition factory each take the builder value first, else the
        // ImageDefaults one.
        if (precision == null) {
            precision = imageDefaults.precision;
        }
        TransitionFactory transitionFactory = this.transitionFactory;
        if (transitionFactory == null) {
            transitionFactory = imageDefaults.transitionFactory;
        }
        z0_2 headersBuilder = this.headersBuilder;
        // With no headers builder, as after the first constructor, the shared coil.util.g_2.b is
        // used instead.
        okhttp3.Headers httpHeaders = headersBuilder != null ? headersBuilder.e() : null;
        if (httpHeaders == null) {
            httpHeaders = coil.util.g_2.b;
        } else {
            Bitmap.Config unusedConfig = coil.util.g_2.a;
        }
        LinkedHashMap tags = this.tags;
        Parameters parameters = tags != null ? new Parameters(coil.util.e_2.f(tags)) : null;
        Parameters parameters2 = parameters == null ? Parameters.EMPTY : parameters;
        ImageDefaults imageDefaults2 = this.defaults;
        boolean defaultAllowHardware = imageDefaults2.allowHardware;
        boolean defaultAllowRgb565 = imageDefaults2.allowRgb565;
        CachePolicy memoryCachePolicy = imageDefaults2.memoryCachePolicy;
        CachePolicy diskCachePolicy = imageDefaults2.diskCachePolicy;
        CachePolicy networkCachePolicy = imageDefaults2.networkCachePolicy;
        CoroutineDispatcher interceptorDispatcher = imageDefaults2.interceptorDispatcher;
        CoroutineDispatcher fetcherDispatcher = imageDefaults2.fetcherDispatcher;
        CoroutineDispatcher decoderDispatcher = imageDefaults2.decoderDispatcher;
        CoroutineDispatcher transformationDispatcher = imageDefaults2.transformationDispatcher;
        Lifecycle lifecycle = this.lifecycle;
        Context context = this.context;
        // Example: for a ContextWrapper around an Activity that implements LifecycleOwner, the
        // loop unwraps once and takes the Activity's lifecycle; for an Application, whose base
        // context is neither an owner nor a wrapper, it ends with null and
        // GlobalLifecycle.INSTANCE is used.
        if (lifecycle == null) {
            // Walk the context wrappers until a lifecycle owner is found.
            Context context2 = context;
            while (true) {
                if (context2 instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) context2).getLifecycle();
                    break;
                } else if (context2 instanceof ContextWrapper) {
                    context2 = ((ContextWrapper) context2).getBaseContext();
                } else {
                    lifecycle = null;
                    break;
                }
            }
        }
        Lifecycle resolvedLifecycle = lifecycle != null ? lifecycle : GlobalLifecycle.INSTANCE;
        SizeResolver sizeResolver = this.sizeResolver;
        // Example: a builder copied to another Context with no size resolver set ends with a
        // DisplaySizeResolver of the new Context, because the copy cleared sizeOverride.
        if (sizeResolver == null) {
            sizeResolver = this.sizeOverride;
            if (sizeResolver == null) {
                sizeResolver = new DisplaySizeResolver(context);
            }
        }
        Scale scale = this.scale;
        if (scale == null) {
            scale = this.scaleOverride;
            if (scale == null) {
                // View-based size resolvers are not supported here.
                if (this.sizeResolver instanceof ViewSizeResolver) {
                    // throw null raises a NullPointerException, so build() fails when no scale is
                    // found and the builder's own sizeResolver field is a ViewSizeResolver;
                    // otherwise scale falls back to FIT.
                    throw null;
                }
                scale = Scale.FIT;
            }
        }
        HeadersBuilder parametersBuilder = this.parametersBuilder;
        Headers headers = parametersBuilder != null ? new Headers(coil.util.e_2.f(parametersBuilder.map)) : null;
        Headers headers2 = headers == null ? Headers.EMPTY : headers;
        // Stores the raw builder fields, which may be null, not the resolved locals; this is what
        // lets the copy constructor restore an unset state.
        RequestOptions requestOptions = new RequestOptions(this.sizeResolver, this.scale, this.transitionFactory, this.precision);
        ImageDefaults imageDefaults3 = this.defaults;
        java.util.List parameterList = this.parameters;
        boolean allowConversion = this.allowConversion;
        boolean allowHardware = this.allowHardware;
        Context context3 = this.context;
        // Argument order must match the ImageRequest constructor; neighbouring arguments share
        // types (three CachePolicy, four CoroutineDispatcher, several booleans), so a swap would
        // still compile.
        return new ImageRequest(context3, obj, target, config, precision, parameterList, transitionFactory, httpHeaders, parameters2, allowConversion, defaultAllowHardware, defaultAllowRgb565, allowHardware, memoryCachePolicy, diskCachePolicy, networkCachePolicy, interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, resolvedLifecycle, sizeResolver, scale, headers2, requestOptions, imageDefaults3);
    }
}
