${appInfo}
Java: <@sysProp name="java.specification.version">${value}</@sysProp>
Profile: <@springEnv name="spring.profiles.active" defaultValue="none">${value}</@springEnv>
Home: <@serverPath>${value}/index.html</@serverPath>
RED: <@enumLocale enumType="org.zenritec.template.freemarker.directive.Color" enumValue="RED" locale=.locale_object/>
