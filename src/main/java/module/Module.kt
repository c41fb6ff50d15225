package module

/** What an EdddE349dd6.ModuleInitializer builds for its module. */
interface Module
