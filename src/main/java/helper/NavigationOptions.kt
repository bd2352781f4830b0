package helper

internal typealias NavigationOptions = app.attribution.HomeSectionNavigation
