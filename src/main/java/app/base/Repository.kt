package app.base

/** What RepositoryViewModelFactory hands to the view model it builds. */
interface Repository
