package ru.lorlavel.app.widget

/** No stored server: nobody has signed in on this device yet. */
object NoDataState : WidgetData

/** Loading the widgets from the server failed. */
object WidgetLoadFailed : WidgetData
